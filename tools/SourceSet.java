// SourceSet: the build's one exclusion list at work.
//
// Links every .kt/.java file of --src (src/main/java) into --out (target/app-src) except the files named
// in --excluded (one path per line, relative to --src; '#' starts a comment), which is what kotlinc and
// javac then compile. Prints how many first-commit source files are compiled and how many are left out
// (the first commit's file list is read from git when it is at hand).
//
// Run with the JDK's source launcher:  java tools/SourceSet.java --src=... --out=... --excluded=... [--first-commit=SHA]
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class SourceSet {
    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new HashMap<>();
        for (String a : args) opt.put(a.substring(2, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
        Path src = Paths.get(opt.get("src")), out = Paths.get(opt.get("out"));
        Set<String> excluded = new TreeSet<>();
        for (String line : Files.readAllLines(Paths.get(opt.get("excluded")))) {
            String l = line.replaceFirst("#.*", "").trim();
            if (!l.isEmpty()) excluded.add(l);
        }
        if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
        List<String> all;
        try (Stream<Path> s = Files.walk(src)) {
            all = s.filter(p -> p.toString().endsWith(".kt") || p.toString().endsWith(".java"))
                    .map(p -> src.relativize(p).toString().replace('\\', '/')).sorted().collect(Collectors.toList());
        }
        Set<String> unknown = new TreeSet<>(excluded);
        for (String rel : all) {
            unknown.remove(rel);
            if (excluded.contains(rel)) continue;
            Path to = out.resolve(rel);
            Files.createDirectories(to.getParent());
            try { Files.createLink(to, src.resolve(rel)); } catch (IOException | UnsupportedOperationException e) { Files.copy(src.resolve(rel), to); }
        }
        for (String u : unknown) System.out.println("[sourceset] excluded file not found: " + u);
        Set<String> first = firstCommitFiles(src, opt.get("first-commit"));
        if (first != null) first.retainAll(new HashSet<>(all));
        long firstTotal = first == null ? all.size() : first.size();
        long firstOut = first == null ? excluded.size() - unknown.size() : excluded.stream().filter(first::contains).count();
        System.out.printf("[sourceset] compiled %d of %d first-commit source files, %d left out (%d files linked into %s)%n",
                firstTotal - firstOut, firstTotal, firstOut, all.size() - excluded.size() + unknown.size(), out);
    }

    static Set<String> firstCommitFiles(Path src, String commit) {
        if (commit == null) return null;
        try {
            Path top = src.toAbsolutePath();
            Process p = new ProcessBuilder("git", "ls-tree", "-r", "--name-only", commit, "--", ".")
                    .directory(top.toFile()).redirectErrorStream(false).start();
            List<String> names = new String(p.getInputStream().readAllBytes()).lines()
                    .filter(n -> n.endsWith(".kt") || n.endsWith(".java")).collect(Collectors.toList());
            if (p.waitFor() != 0 || names.isEmpty()) return null;
            return new HashSet<>(names);
        } catch (Exception e) {
            return null;
        }
    }
}
