// Stand-in for VerticalTabLayout's q.rorbin.verticaltablayout.widget.ITabView (not served): the tab
// contract plus the title/badge/icon descriptions a TabAdapter returns. Only the title carries data
// here (text, selected/normal colours, size in sp); the app returns no badges or icons.
package q.rorbin.verticaltablayout.widget;

public interface ITabView {

    ITabView setTitle(TabTitle title);

    TabTitle getTitle();

    final class TabTitle {
        private final String content;
        private final int colorSelected;
        private final int colorNormal;
        private final int titleTextSize;

        private TabTitle(Builder builder) {
            this.content = builder.content;
            this.colorSelected = builder.colorSelected;
            this.colorNormal = builder.colorNormal;
            this.titleTextSize = builder.titleTextSize;
        }

        public String getContent() {
            return content;
        }

        public int getColorSelected() {
            return colorSelected;
        }

        public int getColorNormal() {
            return colorNormal;
        }

        /** Text size in sp. */
        public int getTitleTextSize() {
            return titleTextSize;
        }

        public static final class Builder {
            private String content = "";
            private int colorSelected = 0xFFFF4081;
            private int colorNormal = 0xFF757575;
            private int titleTextSize = 16;

            public Builder() {
            }

            public Builder setContent(String content) {
                this.content = content == null ? "" : content;
                return this;
            }

            public Builder setTextColor(int colorSelected, int colorNormal) {
                this.colorSelected = colorSelected;
                this.colorNormal = colorNormal;
                return this;
            }

            public Builder setTextSize(int sizeSp) {
                this.titleTextSize = sizeSp;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }

    /** A tab badge; not used by the app (its adapters return null), so it carries nothing. */
    final class TabBadge {
        private TabBadge() {
        }
    }

    /** A tab icon; not used by the app (its adapters return null), so it carries nothing. */
    final class TabIcon {
        private TabIcon() {
        }
    }
}
