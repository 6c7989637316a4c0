// AarPrep: the one build step Maven cannot do by itself for an Android app.
//
//  1. unpacks every AAR listed by `dependency:build-classpath -DincludeTypes=aar`:
//       classes.jar + libs/*.jar  -> target/classes (main AARs) or target/test-classes (test-only AARs),
//       res/, AndroidManifest.xml, R.txt -> target/aar/NNN-name/
//  2. makes the AARs' res/ acceptable to Debian's aapt 10 (API 29 framework, aapt1 syntax):
//       - drops resource folders qualified -v30 and above,
//       - <id name=x/> -> <item type="id" name=x/>, <macro> expanded, <dimen>30%</dimen> -> fraction item,
//       - android:* attributes / style items / styleable entries that framework-res.apk does not know are removed,
//       - format= on redeclared android: attrs and duplicate <attr> in one styleable are removed,
//       - @id/x -> @+id/x in layouts (aapt1 has no forward references).
//  3. runs aapt once: project res first, then every AAR's res (--auto-add-overlay), -I framework-res.apk,
//     R.java for the app package and the --extra-packages (module packages), and the resource apk (.ap_).
//     aapt's javadoc is stripped from those R.java files (85% of their size).
//  0. with --jetify=a,b and --jetify-cp=DIR: AARs whose file name starts with a listed name are rewritten
//     from android.support.* to androidx.* by the Jetifier (tools/Jetify.java, run on the jars in DIR)
//     into --work/jetified/ before anything else, and used instead of the originals.
//  4. writes one small R.java per AAR package (AARs ship none, their classes.jar refers to it) with
//     exactly the symbols the AAR's R.txt lists and the ids aapt gave them. Symbols aapt did not produce
//     (resources that only existed in dropped -v31+ folders, or in older versions of other libraries)
//     get unused ids; a styleable index for an attr unknown to API 29 (ColorStateListItem_android_lStar)
//     is aliased to its app-namespace twin (ColorStateListItem_lStar). So AAR code never hits NoSuchFieldError.
//
// Run with the JDK's source launcher:  java tools/AarPrep.java --key=value ...
// Skips all work when its inputs did not change since the last run (stamp in --work).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * The static fields are shared state for one run: opt is filled first in main, fwRes and fwAttrs
 * are filled by loadFramework before any sanitizing reads them, and the counters are raised during
 * sanitizing and printed in the closing summary.
 */
public class AarPrep {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final int MAX_API = 29;                       // what Debian's aapt 10 / framework-res.apk know
    /**
     * Found anywhere in a folder name, with the digits followed by its end or a dash:
     * "values-night-v31" gives 31, and "drawable-v23" gives 23.
     */
    static final Pattern API_QUAL = Pattern.compile("-v(\\d+)(?:$|-)");
    static final Pattern FW_REF = Pattern.compile("[@?]android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)");
    /**
     * Must match the whole trimmed text, such as "30%" or "-12.5%p".
     */
    static final Pattern PERCENT = Pattern.compile("-?[0-9.]+%p?");

    /**
     * Keys are stored without the leading two characters, so "--work=x" is stored as work mapped
     * to x.
     */
    static Map<String, String> opt = new LinkedHashMap<>();
    /**
     * Keys look like "attr/name" or "color/name", exactly as loadFramework builds them.
     */
    static Set<String> fwRes = new HashSet<>();          // "type/name" known to framework-res.apk
    /**
     * Holds attr names only, without the "attr/" prefix, for quick lookups of android: attribute
     * names.
     */
    static Set<String> fwAttrs = new HashSet<>();
    static int changedFiles, droppedDirs, droppedAttrs;

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            int i = a.indexOf('=');
            // Each argument must contain '='; without one, indexOf returns -1 and substring
            // throws.
            opt.put(a.substring(2, i), a.substring(i + 1));
        }
        // --work and --aars are required; if either is missing, Paths.get receives null.
        Path work = Paths.get(opt.get("work"));
        // --classes absent: don't unpack main AAR classes (a reactor module provides them);
        // --manifest absent: classes only, no res/aapt (that reactor module itself)
        Path classes = opt.containsKey("classes") ? Paths.get(opt.get("classes")) : null;
        Path testClasses = opt.containsKey("test-classes") ? Paths.get(opt.get("test-classes")) : null;
        // --manifest switches on resource mode, and in that mode --gen, --apk, --res and
        // --framework must all be given too.
        boolean resMode = opt.containsKey("manifest");
        Path gen = resMode ? Paths.get(opt.get("gen")) : null;
        Path apk = resMode ? Paths.get(opt.get("apk")) : null;
        Path manifest = resMode ? Paths.get(opt.get("manifest")) : null;
        Path res = resMode ? Paths.get(opt.get("res")) : null;
        Path fw = resMode ? Paths.get(opt.get("framework")) : null;
        String aapt = opt.getOrDefault("aapt", "aapt");
        List<Path> aars = readList(Paths.get(opt.get("aars")));
        List<Path> testAars = opt.containsKey("test-aars") ? readList(Paths.get(opt.get("test-aars"))) : List.of();

        // Jetifying comes before fingerprinting, so the fingerprint covers the jetified copies
        // rather than the originals they replace.
        aars = jetify(aars, work);
        // fail exits the JVM, so nothing below runs without the framework apk.
        if (resMode && !Files.isRegularFile(fw)) fail("framework apk not found: " + fw + "  (apt-get install -y aapt android-framework-res)");
        String fp = fingerprint(aars, testAars, res, manifest, fw, args);
        Path stamp = work.resolve("stamp.txt");
        // The markers live inside the output class directories, so deleting or emptying those
        // directories forces a new unpack even when the stamp still matches.
        Path classesStamp = classes != null ? classes.resolve(".aar-unpacked") : null;
        Path testStamp = testClasses != null ? testClasses.resolve(".aar-unpacked") : null;
        // The run is skipped only when the stamp matches and every output of this mode is still
        // present.
        if (Files.exists(stamp) && Files.readString(stamp).equals(fp)
                && (!resMode || Files.exists(apk) && Files.isDirectory(gen))
                && (classesStamp == null || Files.exists(classesStamp))
                && (testStamp == null || Files.exists(testStamp))) {
            System.out.println("[aarprep] up to date (" + aars.size() + " AARs)");
            return;
        }
        long t0 = System.nanoTime();

        // 1. unpack
        deleteTree(work.resolve("libs"));
        // Holds one directory per main AAR, in the same order as aars, which is also the order of
        // their -S flags later.
        List<Path> libDirs = new ArrayList<>();
        int n = 0;
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            // The counter advances only in resource mode; for example, index 0 and "appcompat-x"
            // give "000-appcompat-x", which keeps directory names unique and sorted in AAR order.
            Path dir = resMode ? work.resolve("libs").resolve(String.format("%03d-%s", n++, name)) : null;
            // When classes is null, the jars are skipped and only res, the manifest and R.txt are
            // extracted.
            unpackAar(aar, classes, dir);
            if (dir != null) libDirs.add(dir);
        }
        // Test AARs contribute only jars, to the test classes directory, never resources.
        for (Path aar : testAars) unpackAar(aar, testClasses, null);
        // Markers are written only after every jar has been unpacked, so an interrupted unpack
        // leaves no marker behind.
        for (Path st : new Path[] {classesStamp, testStamp})
            if (st != null) { Files.createDirectories(st.getParent()); Files.writeString(st, "unpacked by tools/AarPrep.java\n"); }
        long t1 = System.nanoTime();
        // In classes-only mode the stamp is written here, since no resource steps follow.
        if (!resMode) {
            Files.createDirectories(work);
            Files.writeString(stamp, fp);
            System.out.printf("[aarprep] %d AARs (+%d test) unpacked (classes only) %.1fs%n", aars.size(), testAars.size(), (t1 - t0) / 1e9);
            return;
        }

        // 2. sanitize library res for aapt 10
        loadFramework(aapt, fw);
        // AARs that share a package append to the same list; writeLibraryR later keeps the first
        // entry for each type/name.
        Map<String, List<String[]>> rtxtByPkg = new LinkedHashMap<>();
        List<String> libPkgs = new ArrayList<>();
        for (Path dir : libDirs) {
            Path m = dir.resolve("AndroidManifest.xml");
            // A directory with no manifest package is neither read nor sanitized here, although
            // its res/ is still passed to aapt in step 3.
            String pkg = Files.exists(m) ? manifestPackage(m) : null;
            if (pkg == null) continue;
            if (!libPkgs.contains(pkg)) libPkgs.add(pkg);
            Path rtxt = dir.resolve("R.txt");
            if (Files.exists(rtxt))
                for (String line : Files.readAllLines(rtxt)) {
                    // A limit of 4 keeps a styleable array whole: "int[] styleable Foo { 0x1, 0x2
                    // }" splits into int[], styleable, Foo and "{ 0x1, 0x2 }".
                    String[] f = line.trim().split(" ", 4);
                    if (f.length >= 4) rtxtByPkg.computeIfAbsent(pkg, k -> new ArrayList<>()).add(f);
                }
            if (Files.isDirectory(dir.resolve("res"))) sanitize(dir.resolve("res"));
        }
        long t2 = System.nanoTime();

        // 3. aapt: R.java for the app package and the --extra-packages (module packages)
        String appPkg = manifestPackage(manifest);
        LinkedHashSet<String> extra = new LinkedHashSet<>();
        // Either ':' or ',' separates entries, and blank ones are ignored.
        for (String p : opt.getOrDefault("extra-packages", "").split("[:,]")) if (!p.isBlank()) extra.add(p.trim());
        // Removing the app package stops its R.java from being requested twice.
        extra.remove(appPkg);
        // Clearing gen removes R classes left over from earlier runs, including library R files
        // for packages that are gone.
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", fw.toString(), "-J", gen.toString(), "-F", apk.toString()));
        if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
        if (opt.containsKey("assets") && Files.isDirectory(Paths.get(opt.get("assets")))) { cmd.add("-A"); cmd.add(opt.get("assets")); }
        for (Path dir : libDirs) if (Files.isDirectory(dir.resolve("res"))) { cmd.add("-S"); cmd.add(dir.resolve("res").toString()); }
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
        // The exact command is saved so it can be rerun by hand.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        // stderr is merged into stdout and all of it is read before waitFor, so aapt cannot stall
        // on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        Files.writeString(work.resolve("aapt.log"), out);
        if (rc != 0) {
            // Matching "rror" catches both "Error" and "error" lines, and at most 60 are printed.
            System.err.println(out.lines().filter(l -> l.contains("rror")).limit(60).collect(Collectors.joining("\n")));
            fail("aapt failed (exit " + rc + "), full log: " + work.resolve("aapt.log"));
        }
        long t3 = System.nanoTime();

        // 4. strip aapt's javadoc from the generated R.java files (they are ~85% comments), read the ids
        Map<String, String> values = new HashMap<>();     // "type/name" -> "0x7f..." or "{ ... }"
        // Only the app package's R feeds values; each extra package's R.java is only stripped.
        for (String pkg : concat(List.of(appPkg), extra)) {
            Path r = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            // The first non-greedy DOTALL pattern removes every block comment, and the second
            // removes the blank lines left behind; readValues then parses this stripped text.
            String src = Files.readString(r).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("(?m)^\\s*\\n", "");
            Files.writeString(r, src);
            if (pkg.equals(appPkg)) readValues(src, values);
        }
        // 5. one small R class per AAR package, with exactly the symbols its R.txt lists
        int added = 0;
        for (Map.Entry<String, List<String[]>> e : rtxtByPkg.entrySet()) {
            // Packages that aapt already wrote an R.java for are skipped, so their files are not
            // overwritten.
            if (e.getKey().equals(appPkg) || extra.contains(e.getKey())) continue;
            // added adds up the symbols that got aliased or made-up values.
            added += writeLibraryR(gen, e.getKey(), e.getValue(), values);
        }

        // Lists every library package once, in the order its AAR was seen.
        Files.write(work.resolve("packages.txt"), libPkgs);
        // The stamp is written only at the end of a complete run, since fail exits before this
        // point on any error.
        Files.writeString(stamp, fp);
        System.out.printf("[aarprep] %d AARs (+%d test) unpacked %.1fs, res sanitized %.1fs (%d files changed, %d v30+ dirs dropped, %d unknown android attrs removed), aapt %.1fs, R for %d app/module packages + %d AAR packages (%d symbols not in aapt output: aliased/dummy), total %.1fs%n",
                aars.size(), testAars.size(), (t1 - t0) / 1e9, (t2 - t1) / 1e9, changedFiles, droppedDirs, droppedAttrs,
                (t3 - t2) / 1e9, extra.size() + 1, rtxtByPkg.size(), added, (System.nanoTime() - t0) / 1e9);
    }

    // ---------------------------------------------------------------- unpacking
    static void unpackAar(Path aar, Path classesDir, Path libDir) throws IOException {
        // Entries other than jars, res/, AndroidManifest.xml and R.txt are ignored.
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    // Nested jars are streamed straight into the classes directory, and a later
                    // jar overwrites any same-named class file from an earlier one.
                    if (classesDir != null) try (InputStream in = z.getInputStream(e)) { unzipJar(in, classesDir); }
                } else if (libDir != null && (name.startsWith("res/") || name.equals("AndroidManifest.xml") || name.equals("R.txt"))) {
                    // safe rejects entry names that would resolve outside libDir.
                    Path t = safe(libDir, name);
                    Files.createDirectories(t.getParent());
                    try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
    }

    /**
     * The ZipInputStream is left open here; the caller's try block closes the entry stream
     * underneath it.
     */
    static void unzipJar(InputStream raw, Path dest) throws IOException {
        ZipInputStream zin = new ZipInputStream(raw);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Jar manifests, module-info and signature files are per-jar and are not copied into
            // the merged directory.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                    || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
            Path t = safe(dest, n);
            Files.createDirectories(t.getParent());
            // Files.copy reads from zin only up to the end of the current entry.
            Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static Path safe(Path root, String entry) throws IOException {
        // For example, the entry "../x" under root /w/000-a normalises to /w/x, which is outside
        // the root and so throws.
        Path t = root.resolve(entry).normalize();
        if (!t.startsWith(root.normalize())) throw new IOException("bad zip entry " + entry);
        return t;
    }

    // ---------------------------------------------------------------- framework
    static void loadFramework(String aapt, Path fw) throws Exception {
        // aapt's dump of the framework apk is read line by line, merged with its error output.
        Process p = new ProcessBuilder(aapt, "dump", "resources", fw.toString()).redirectErrorStream(true).start();
        // Only resources in package 0x01 are counted; group 1 is the type and group 2 the name.
        Pattern spec = Pattern.compile("^\\s+spec resource 0x01[0-9a-f]+ android:([a-z]+)/([^:\\s]+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String l; (l = r.readLine()) != null; ) {
                Matcher m = spec.matcher(l);
                if (m.find()) {
                    fwRes.add(m.group(1) + "/" + m.group(2));
                    if (m.group(1).equals("attr")) fwAttrs.add(m.group(2));
                }
            }
        }
        // An empty attr set is treated as a failed read, because every later check would otherwise
        // drop all android: attributes.
        if (p.waitFor() != 0 || fwAttrs.isEmpty()) fail("could not read " + fw + " with " + aapt);
    }

    /**
     * Returns true when the value holds no framework reference, and false as soon as any one
     * reference is not in fwRes.
     */
    static boolean knownFwRef(String value) {
        Matcher m = FW_REF.matcher(value);
        while (m.find()) {
            // A reference without a type, such as "?android:foo", is looked up as attr/foo.
            String type = m.group(1) == null ? "attr" : m.group(1);
            if (!fwRes.contains(type + "/" + m.group(2))) return false;
        }
        return true;
    }

    // ---------------------------------------------------------------- sanitizing
    static void sanitize(Path res) throws Exception {
        List<Path> dirs;
        // Folder order is sorted so that macro collection and edits happen the same way on every
        // run.
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
        // Macros are collected from all kept values folders before any file is changed, so a macro
        // can be expanded in any file no matter where it was defined; a later folder overwrites an
        // earlier definition of the same name.
        Map<String, String> macros = new HashMap<>();
        List<Path> keep = new ArrayList<>();
        for (Path d : dirs) {
            Matcher m = API_QUAL.matcher(d.getFileName().toString());
            // The folder and all its files are deleted from disk, and its macros are never
            // collected.
            if (m.find() && Integer.parseInt(m.group(1)) > MAX_API) { deleteTree(d); droppedDirs++; continue; }
            keep.add(d);
            if (d.getFileName().toString().startsWith("values"))
                for (Path f : xmlFiles(d)) {
                    Document doc = parse(f);
                    for (Element el : children(doc.getDocumentElement()))
                        if (el.getTagName().equals("macro")) macros.put(el.getAttribute("name"), el.getTextContent().trim());
                }
        }
        for (Path d : keep) {
            boolean values = d.getFileName().toString().startsWith("values");
            for (Path f : xmlFiles(d)) {
                Document doc = parse(f);
                // A file is rewritten only when something changed, so untouched files keep their
                // bytes and modification time.
                boolean ch = values ? fixValues(doc, macros) : fixXml(doc.getDocumentElement(), macros);
                if (ch) { write(doc, f); changedFiles++; }
            }
        }
    }

    static boolean fixValues(Document doc, Map<String, String> macros) {
        boolean ch = false;
        Element root = doc.getDocumentElement();
        // children returns a snapshot list, so removing elements from root during the loop does
        // not skip siblings.
        for (Element el : children(root)) {
            String tag = el.getTagName();
            // Macros were already gathered in sanitize, so their definitions can go.
            if (tag.equals("macro")) { root.removeChild(el); ch = true; continue; }
            // renameNode turns <id name="x"/> into <item type="id" name="x"/>; continue then skips
            // the checks below for it.
            if (tag.equals("id")) { el = (Element) doc.renameNode(el, null, "item"); el.setAttribute("type", "id"); ch = true; continue; }
            if (tag.equals("dimen") && PERCENT.matcher(el.getTextContent().trim()).matches()) {
                el = (Element) doc.renameNode(el, null, "item");
                el.setAttribute("type", "dimen"); el.setAttribute("format", "fraction"); ch = true; continue;
            }
            if (tag.equals("declare-styleable")) {
                Set<String> seen = new HashSet<>();
                for (Element a : children(el)) {
                    if (!a.getTagName().equals("attr")) continue;
                    String an = a.getAttribute("name");
                    // When add returns false the name is a duplicate, so the first declaration
                    // stays and later ones are removed.
                    if (!seen.add(an)) { el.removeChild(a); ch = true; continue; }
                    if (an.startsWith("android:")) {
                        // substring(8) strips the "android:" prefix.
                        if (!fwAttrs.contains(an.substring(8))) { el.removeChild(a); droppedAttrs++; ch = true; continue; }
                        // A redeclared framework attr keeps only its name, so its format and enum
                        // or flag children are removed.
                        if (a.hasAttribute("format")) { a.removeAttribute("format"); ch = true; }
                        if (a.hasChildNodes()) { while (a.getFirstChild() != null) a.removeChild(a.getFirstChild()); ch = true; }
                    }
                }
                // Styleable entries are never checked with knownFwRef, and the styleable itself is
                // always kept.
                continue;
            }
            // && binds tighter than ||, so this matches every <style> or an <item type="style">.
            if (tag.equals("style") || tag.equals("item") && "style".equals(el.getAttribute("type"))) {
                for (Element it : children(el)) {
                    String in = it.getAttribute("name");
                    // The name is checked before macro expansion, since expansion changes only
                    // text.
                    boolean unknownAttr = in.startsWith("android:") && !fwAttrs.contains(in.substring(8));
                    ch |= expandMacros(it, macros);
                    if (unknownAttr || !knownFwRef(it.getTextContent())) { el.removeChild(it); droppedAttrs++; ch = true; }
                }
                // A style whose parent is unknown is removed entirely, together with the items
                // that were just kept.
                if (el.hasAttribute("parent") && !knownFwRef(el.getAttribute("parent"))) { root.removeChild(el); ch = true; }
                continue;
            }
            // Any other element is expanded first and then dropped if its text references an
            // unknown framework resource.
            ch |= expandMacros(el, macros);
            if (!knownFwRef(el.getTextContent())) { root.removeChild(el); ch = true; }
        }
        return ch;
    }

    /**
     * Only the element's direct text nodes are expanded, not the text of nested elements.
     */
    static boolean expandMacros(Element el, Map<String, String> macros) {
        boolean ch = false;
        for (Node c = el.getFirstChild(); c != null; c = c.getNextSibling())
            if (c.getNodeType() == Node.TEXT_NODE && c.getNodeValue().contains("@macro/")) {
                c.setNodeValue(expand(c.getNodeValue(), macros)); ch = true;
            }
        return ch;
    }

    static String expand(String v, Map<String, String> macros) {
        // Each pass resolves one level of nesting: if a is "@macro/b" and b is "4dp", then
        // "@macro/a" becomes "@macro/b" and then "4dp"; an unknown macro stays as written, so the
        // loop stops after 10 passes.
        for (int i = 0; i < 10 && v.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(v);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
            m.appendTail(sb);
            v = sb.toString();
        }
        return v;
    }

    static boolean fixXml(Element el, Map<String, String> macros) {
        boolean ch = false;
        NamedNodeMap attrs = el.getAttributes();
        // The loop runs backwards because removing an attribute shifts the indices of later ones
        // in the NamedNodeMap.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            String v = a.getValue();
            // An android: attribute that the framework does not know is removed whatever its
            // value.
            if (ANDROID_NS.equals(a.getNamespaceURI()) && !fwAttrs.contains(a.getLocalName())) {
                el.removeAttributeNode(a); droppedAttrs++; ch = true; continue;
            }
            if (v.contains("@macro/")) { v = expand(v, macros); a.setValue(v); ch = true; }
            // This runs after macro expansion, so a macro that expands to "@id/x" is converted as
            // well.
            if (v.startsWith("@id/")) { a.setValue("@+id/" + v.substring(4)); ch = true; }
            // The already-rewritten value is checked, and an attribute that references an unknown
            // framework resource is removed.
            if (!knownFwRef(v)) { el.removeAttributeNode(a); droppedAttrs++; ch = true; }
        }
        // The recursion walks a snapshot of the children, and any changed subtree marks the whole
        // file as changed.
        for (Element c : children(el)) ch |= fixXml(c, macros);
        return ch;
    }

    // ---------------------------------------------------------------- library R classes
    static final Pattern R_CLASS = Pattern.compile("public static final class (\\w+) \\{");
    /**
     * Group 1 marks an array; group 2 is the name and group 3 the value up to ';'.
     */
    static final Pattern R_FIELD = Pattern.compile("public static final int(\\[\\])? (\\w+)\\s*=\\s*([^;]*);");

    static void readValues(String src, Map<String, String> values) {
        String cur = null;
        // In the combined pattern, R_CLASS keeps group 1 while the field groups move to 2–4, so
        // group 3 is the name and group 4 the value.
        Matcher m = Pattern.compile(R_CLASS.pattern() + "|" + R_FIELD.pattern()).matcher(src);
        while (m.find()) {
            if (m.group(1) != null) cur = m.group(1);
            else values.put(cur + "/" + m.group(3), m.group(4).trim().replaceAll("\\s+", " "));
        }
    }

    static int writeLibraryR(Path gen, String pkg, List<String[]> symbols, Map<String, String> values) throws IOException {
        // A TreeMap writes the nested classes in alphabetical order by type.
        Map<String, StringBuilder> byType = new TreeMap<>();
        // A type/name repeated within one package, even from different AARs, is written once,
        // using its first entry.
        Set<String> done = new HashSet<>();
        // Made-up ids count upward from fake, one per missing int symbol: the first gets
        // 0x7f7f0000 and the next 0x7f7f0001.
        int missing = 0, fake = 0x7f7f0000;
        for (String[] s : symbols) {                       // R.txt:  int|int[]  type  name  value
            String kind = s[0], type = s[1], name = s[2];
            if (!done.add(type + "/" + name)) continue;
            String v = values.get(type + "/" + name), comment = "";
            if (v == null) {
                missing++;
                // A missing int[] becomes an empty array, so an index into it fails only at
                // runtime, while the field reference itself still links.
                if (kind.equals("int[]")) v = "{ }";
                else if (type.equals("styleable")) {       // Foo_android_lStar -> index of Foo_lStar (same meaning)
                    // For example, "Foo_android_bar" looks up "Foo_bar"; with no twin, the index
                    // is -1.
                    String twin = values.get(type + "/" + name.replaceFirst("_android_", "_"));
                    v = twin != null ? twin : "-1";
                    comment = twin != null ? " // aapt 10 lacks android attr: aliased" : " // aapt 10 lacks android attr";
                } else { v = "0x" + Integer.toHexString(fake++); comment = " // dropped for aapt 10"; }
            }
            // Each symbol line keeps the R.txt kind, so int[] fields stay arrays.
            byType.computeIfAbsent(type, k -> new StringBuilder()).append("        public static final int")
                    .append(kind.equals("int[]") ? "[] " : " ").append(name).append(" = ").append(v).append(";").append(comment).append('\n');
        }
        StringBuilder sb = new StringBuilder("/* generated by tools/AarPrep.java from R.txt */\npackage " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : byType.entrySet())
            sb.append("    public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("    }\n");
        sb.append("}\n");
        // The R.java path mirrors the package, like the files aapt writes under gen.
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb);
        // Returns only the number of symbols that were missing from values, not the total written.
        return missing;
    }

    /**
     * A new list is built, so neither input collection is changed.
     */
    static <T> List<T> concat(Collection<T> a, Collection<T> b) { List<T> l = new ArrayList<>(a); l.addAll(b); return l; }

    // ---------------------------------------------------------------- helpers
    static List<Path> jetify(List<Path> aars, Path work) throws Exception {
        // With no --jetify, the list is returned as is and --jetify-cp and --self are never read.
        if (!opt.containsKey("jetify")) return aars;
        List<String> names = Arrays.asList(opt.get("jetify").split(","));
        Path out = work.resolve("jetified");
        // Jetify.java runs on the same JDK, with every jar in --jetify-cp on the class path, and
        // is found next to the file given as --self; these four entries make up the base command.
        List<String> cmd = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", Paths.get(opt.get("jetify-cp")).toAbsolutePath() + File.separator + "*",
                Paths.get(opt.get("self")).resolveSibling("Jetify.java").toString()));
        List<Path> result = new ArrayList<>();
        for (Path aar : aars) {
            String f = aar.getFileName().toString();
            // Matching is by file-name prefix only.
            if (names.stream().noneMatch(f::startsWith)) { result.add(aar); continue; }
            Path j = out.resolve(f);
            // An AAR is queued as an input/output pair only when its jetified copy is missing or
            // older than it.
            if (!Files.exists(j) || Files.getLastModifiedTime(j).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                cmd.add(aar.toString()); cmd.add(j.toString());
            }
            // The jetified path is used even when its copy is already current.
            result.add(j);
        }
        // More than the four base entries means at least one pair was queued; all pairs run in one
        // process.
        if (cmd.size() > 4) {
            Files.createDirectories(out);
            Process p = new ProcessBuilder(cmd).inheritIO().start();
            if (p.waitFor() != 0) fail("jetifier failed");
        }
        return result;
    }

    static String manifestPackage(Path m) throws IOException {
        // Returns the value of the first package="..." in the file text, or null when there is
        // none.
        Matcher x = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(m));
        return x.find() ? x.group(1) : null;
    }

    static List<Path> readList(Path f) throws IOException {
        if (!Files.exists(f)) return List.of();
        // Entries may be separated by the path separator or by line breaks; anything not ending in
        // ".aar" is skipped, and a missing file gives an empty list.
        return Arrays.stream(Files.readString(f).split("[" + File.pathSeparator + "\\r\\n]+"))
                .map(String::trim).filter(s -> s.endsWith(".aar")).map(Paths::get).collect(Collectors.toList());
    }

    static List<Path> xmlFiles(Path d) throws IOException {
        // Sorted, so files are processed in the same order on every run.
        try (Stream<Path> s = Files.list(d)) { return s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList()); }
    }

    static List<Element> children(Element e) {
        List<Element> l = new ArrayList<>();
        // Returns a copy of the element children, so callers can remove nodes while iterating it.
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) l.add((Element) c);
        return l;
    }

    static DocumentBuilder db;
    static Document parse(Path f) throws Exception {
        if (db == null) {
            DocumentBuilderFactory f0 = DocumentBuilderFactory.newInstance();
            // Namespace awareness is needed so that getNamespaceURI and getLocalName in fixXml
            // report android: attributes.
            f0.setNamespaceAware(true);
            db = f0.newDocumentBuilder();
        }
        return db.parse(f.toFile());
    }

    static Transformer tf;
    static void write(Document doc, Path f) throws Exception {
        if (tf == null) {
            tf = TransformerFactory.newInstance().newTransformer();
            // One Transformer is created lazily and reused for every rewritten file.
            tf.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        }
        try (OutputStream o = Files.newOutputStream(f)) { tf.transform(new DOMSource(doc), new StreamResult(o)); }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents, so each directory is already empty
            // when it is deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    static String fingerprint(List<Path> aars, List<Path> testAars, Path res, Path manifest, Path fw, String[] args) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        List<Path> files = new ArrayList<>(aars);
        files.addAll(testAars);
        if (manifest != null) files.add(manifest);
        if (fw != null) files.add(fw);
        // Project res files are added in sorted order so the digest does not depend on walk order.
        if (res != null && Files.isDirectory(res)) try (Stream<Path> s = Files.walk(res)) { s.filter(Files::isRegularFile).sorted().forEach(files::add); }
        // Assets count only in resource mode, the only mode that passes them to aapt.
        Path assets = manifest != null && opt.containsKey("assets") ? Paths.get(opt.get("assets")) : null;
        if (assets != null && Files.isDirectory(assets)) try (Stream<Path> s = Files.walk(assets)) { s.filter(Files::isRegularFile).sorted().forEach(files::add); }
        if (opt.containsKey("self")) files.add(Paths.get(opt.get("self")));   // re-run when this tool changes
        for (Path f : files) {
            md.update(f.toString().getBytes(StandardCharsets.UTF_8));
            // Path, size and modification time are hashed, not file contents, so a changed file
            // whose size and time stay the same is not detected.
            if (Files.exists(f)) {
                md.update(Long.toString(Files.size(f)).getBytes());
                md.update(Long.toString(Files.getLastModifiedTime(f).toMillis()).getBytes());
            }
        }
        // Arguments are hashed too, so changing any option forces a rerun.
        for (String a : args) md.update(a.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : md.digest()) sb.append(String.format("%02x", b));
        // The trailing newline is part of the value compared with the stamp file's text.
        return sb.toString() + "\n";
    }

    static void fail(String msg) {
        System.err.println("[aarprep] ERROR: " + msg);
        // The process exits with status 1, so callers never continue after fail.
        System.exit(1);
    }
}
