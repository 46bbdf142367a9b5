// The Android part of the Maven build, run by exec-maven-plugin in generate-sources:
//  1. links the files of src/main/java that build-excludes.txt does not name into target/build-src;
//  2. unpacks the resolved AARs (target/aar-*.txt): classes.jar and libs/*.jar into target/classes
//     (target/test-classes for test-only AARs), res into target/aar/NNN-name/res, rewritten where
//     aapt v1 cannot read the aapt2-era form;
//  3. links src/main/res with the AARs' res through Debian's aapt (v1) into target/resources.ap_;
//  4. writes the R classes from aapt's R.txt: the manifest package gets every symbol, the other app
//     packages an R whose nested classes extend it (same ids), each AAR package the symbols of its R.txt.
// Usage: java tools/AndroidBuild.java <basedir> <targetdir> <framework-res.apk> <package> <pkg,pkg,...>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidBuild {
    static Path base, target;

    public static void main(String[] a) throws Exception {
        base = Paths.get(a[0]).toAbsolutePath();
        target = Paths.get(a[1]).toAbsolutePath();
        String framework = a[2], pkg = a[3];
        List<String> appPackages = new ArrayList<>(Arrays.asList(a[4].split(",")));
        linkSources();
        List<Path> mainAars = aarList("aar-main.txt"), allAars = aarList("aar-all.txt");
        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> libRTxt = new LinkedHashMap<>();
        int n = 0;
        for (Path aar : allAars) {
            n++;
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = target.resolve("aar").resolve(String.format("%03d-%s", n, name));
            unpackAar(aar, dir, target.resolve(mainAars.contains(aar) ? "classes" : "test-classes"));
            boolean supportLib = aar.toString().contains("/com/android/support/");
            Path res = dir.resolve("res");
            if (!supportLib && Files.isDirectory(res) && mainAars.contains(aar)) {
                fixRes(res);
                resDirs.add(res);
                String libPkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                if (libPkg != null && Files.exists(dir.resolve("R.txt"))) libRTxt.merge(libPkg, dir.resolve("R.txt"), (x, y) -> x);
            }
        }
        aapt(framework, resDirs);
        rgen(pkg, appPackages, libRTxt);
    }

    // ---- 1. sources ----
    static void linkSources() throws IOException {
        Path src = base.resolve("src/main/java"), out = target.resolve("build-src");
        Set<String> excluded = new HashSet<>();
        Path list = base.resolve("build-excludes.txt");
        if (Files.exists(list))
            for (String line : Files.readAllLines(list)) {
                String p = line.replaceAll("#.*", "").trim();
                if (!p.isEmpty()) excluded.add(p.replaceAll("/+$", ""));
            }
        deleteTree(out);
        int[] count = {0};
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String rel = base.relativize(f).toString();
                if (!(rel.endsWith(".java") || rel.endsWith(".kt")) || isExcluded(rel, excluded)) continue;
                Path link = out.resolve(src.relativize(f).toString());
                Files.createDirectories(link.getParent());
                Files.createSymbolicLink(link, f);
                count[0]++;
            }
        }
        System.out.println("[android] sources in the build: " + count[0] + " (build-excludes.txt names " + excluded.size() + ")");
    }

    static boolean isExcluded(String rel, Set<String> excluded) {
        for (String p = rel; p.contains("/"); p = p.substring(0, p.lastIndexOf('/')))
            if (excluded.contains(p)) return true;
        return false;
    }

    // ---- 2. AARs ----
    static List<Path> aarList(String file) throws IOException {
        Path f = target.resolve(file);
        if (!Files.exists(f)) return List.of();
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    static void unpackAar(Path aar, Path dir, Path classes) throws IOException {
        deleteTree(dir);
        Files.createDirectories(dir);
        unzip(Files.newInputStream(aar), dir, e -> true);
        Files.createDirectories(classes);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
        for (Path jar : jars)
            unzip(Files.newInputStream(jar), classes, e -> !e.startsWith("META-INF/") || e.startsWith("META-INF/services/") || e.endsWith(".kotlin_module"));
    }

    interface NameFilter { boolean take(String name); }

    static void unzip(InputStream in, Path dir, NameFilter filter) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.take(e.getName())) continue;
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // aapt v1 rewrites of aapt2-era library resources (the app's own res is never rewritten)
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL);
    static final Pattern ATTR = Pattern.compile("<attr\\b([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL);
    static final Pattern NAME = Pattern.compile("name=\"([^\"]+)\"");
    static final Pattern ID_REF = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
    static final Pattern ID_DECL = Pattern.compile("<item[^>]*type=\"id\"[^>]*name=\"([^\"]+)\"|<item[^>]*name=\"([^\"]+)\"[^>]*type=\"id\"");
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void fixRes(Path res) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
        Matcher v;
        for (Path d : dirs) // the framework aapt links against is API 29: drop resources for newer platforms
            if ((v = Pattern.compile("-v(\\d+)").matcher(d.getFileName().toString())).find() && Integer.parseInt(v.group(1)) > 29)
                deleteTree(d);
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        for (Path x : xmls) {
            Matcher m = MACRO.matcher(Files.readString(x, StandardCharsets.UTF_8));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Set<String> referenced = new TreeSet<>(), declared = new HashSet<>();
        for (Path x : xmls) {
            String s = Files.readString(x, StandardCharsets.UTF_8), o = s;
            s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
            s = MACRO.matcher(s).replaceAll("");
            for (Map.Entry<String, String> e : macros.entrySet()) s = s.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
            s = s.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            if (s.contains("<declare-styleable")) s = fixStyleables(s);
            if (!s.equals(o)) Files.writeString(x, s, StandardCharsets.UTF_8);
            for (Matcher m = ID_REF.matcher(s); m.find(); ) referenced.add(m.group(1));
            if (x.getParent().getFileName().toString().startsWith("values"))
                for (Matcher m = ID_DECL.matcher(s); m.find(); ) declared.add(m.group(1) != null ? m.group(1) : m.group(2));
        }
        referenced.removeAll(declared);
        if (!referenced.isEmpty()) {
            Files.createDirectories(res.resolve("values"));
            StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : referenced) b.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
            Files.writeString(res.resolve("values/zz_aarresfix_ids.xml"), b.append("</resources>\n"));
        }
    }

    static String fixStyleables(String s) {
        Matcher m = STYLEABLE.matcher(s);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            Matcher a = ATTR.matcher(m.group(1));
            StringBuilder body = new StringBuilder();
            Set<String> seen = new HashSet<>();
            int last = 0;
            while (a.find()) {
                body.append(m.group(1), last, a.start());
                last = a.end();
                Matcher nm = NAME.matcher(a.group(1));
                String name = nm.find() ? nm.group(1) : "";
                if (!seen.add(name)) continue;
                if (name.startsWith("android:")) body.append("<attr name=\"").append(name).append("\"/>");
                else body.append(a.group());
            }
            body.append(m.group(1).substring(last));
            String whole = m.group();
            m.appendReplacement(out, Matcher.quoteReplacement(whole.replace(m.group(1), body)));
        }
        m.appendTail(out);
        return out.toString();
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ---- 3. aapt ----
    static void aapt(String framework, List<Path> resDirs) throws Exception {
        Path rDir = target.resolve("aapt/r");
        Files.createDirectories(rDir);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "--min-sdk-version", "21", "--target-sdk-version", "34",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
                "-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        cmd.addAll(List.of("-J", rDir.toString(), "--output-text-symbols", target.resolve("aapt").toString(),
                "-F", target.resolve("resources.ap_").toString()));
        Process p;
        try {
            p = new ProcessBuilder(cmd).inheritIO().start();
        } catch (IOException e) {
            throw new IllegalStateException("aapt is missing: apt-get install -y aapt android-framework-res", e);
        }
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed (exit " + p.exitValue() + ")");
    }

    // ---- 4. R classes ----
    static final Pattern SYMBOL = Pattern.compile("^(int(?:\\[\\])?) (\\w+) (\\w+) (.*)$");

    static Map<String, Map<String, String[]>> readRTxt(Path f) throws IOException {
        Map<String, Map<String, String[]>> types = new TreeMap<>();
        for (String line : Files.readAllLines(f)) {
            Matcher m = SYMBOL.matcher(line.trim());
            if (m.matches()) types.computeIfAbsent(m.group(2), k -> new LinkedHashMap<>()).put(m.group(3), new String[]{m.group(1), m.group(4)});
        }
        return types;
    }

    static void rgen(String pkg, List<String> appPackages, Map<String, Path> libRTxt) throws IOException {
        Path out = target.resolve("generated-sources/r");
        deleteTree(out);
        Map<String, Map<String, String[]>> all = readRTxt(target.resolve("aapt/R.txt"));
        StringBuilder b = header(pkg);
        for (Map.Entry<String, Map<String, String[]>> t : all.entrySet()) {
            b.append("  public static class ").append(t.getKey()).append(" {\n");
            for (Map.Entry<String, String[]> s : t.getValue().entrySet()) field(b, s.getKey(), s.getValue());
            b.append("  }\n");
        }
        write(out, pkg, b.append("}\n"));
        for (String app : appPackages) {
            if (app.equals(pkg)) continue;
            StringBuilder c = header(app);
            for (String t : all.keySet())
                c.append("  public static final class ").append(t).append(" extends ").append(pkg).append(".R.").append(t).append(" {}\n");
            write(out, app, c.append("}\n"));
        }
        for (Map.Entry<String, Path> lib : libRTxt.entrySet()) {
            if (lib.getKey().equals(pkg) || appPackages.contains(lib.getKey())) continue;
            Map<String, Map<String, String[]>> own = readRTxt(lib.getValue());
            StringBuilder c = header(lib.getKey());
            for (Map.Entry<String, Map<String, String[]>> t : own.entrySet()) {
                Map<String, String[]> linked = all.getOrDefault(t.getKey(), Map.of());
                c.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String name : t.getValue().keySet())
                    if (linked.containsKey(name)) field(c, name, linked.get(name));
                c.append("  }\n");
            }
            write(out, lib.getKey(), c.append("}\n"));
        }
    }

    static StringBuilder header(String pkg) {
        return new StringBuilder("/* Written by tools/AndroidBuild.java from aapt's R.txt. */\npackage ").append(pkg).append(";\n\npublic final class R {\n");
    }

    static void field(StringBuilder b, String name, String[] typeValue) {
        String value = typeValue[0].equals("int[]") ? "new int[] " + typeValue[1] : typeValue[1];
        b.append("    public static final ").append(typeValue[0]).append(' ').append(name).append(" = ").append(value).append(";\n");
    }

    static void write(Path out, String pkg, StringBuilder b) throws IOException {
        Path f = out.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, b);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(q);
        }
    }
}
