/*
 * Serializable holder of two code strings whose toString always prints globalCode and adds
 * compoundCode only when it is non-null.
 */
package com.belnevan.ihk.user.ui.googlemaps.model;

import java.io.Serializable;

public class PlusCode implements Serializable {
    public String globalCode;
    public String compoundCode;
    private static final long serialVersionUID = 0x01;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[PlusCode: ").append(this.globalCode);
        // For example, globalCode G with a null compoundCode prints [PlusCode: G].
        if (this.compoundCode != null) {
            sb.append(", compoundCode=").append(this.compoundCode);
        }

        sb.append("]");

        return sb.toString();
    }
}
