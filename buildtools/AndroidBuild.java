import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin, generate-sources): puts the classes of every AAR on the class path,
 * makes the resources with Debian's aapt (R for the app's module packages, R for each library from its R.txt with
 * the app's ids, and the resources .ap_ that Robolectric loads) and writes Robolectric's test_config.properties.
 *
 * Usage: java AndroidBuild.java BASEDIR TARGETDIR
 */
public class AndroidBuild {
    static final String APP_PACKAGE = "com.milara.hires";
    static final String[] MODULE_PACKAGES = {"com.milara.hires.common", "com.milara.hires.config", "com.milara.hires.hires",
            "com.milara.hires.player", "com.milara.hires.search", "com.milara.hires.usercenter", "com.milara.hires.widget"};
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)$");

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = Paths.get(args[1]).toAbsolutePath();
        Path aarDir = target.resolve("aar");
        Path classes = target.resolve("classes");
        Path testClasses = target.resolve("test-classes");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);

        List<String> compileAars = readList(target.resolve("aar-compile.txt"));
        List<String> testAars = new ArrayList<>(readList(target.resolve("aar-test.txt")));
        testAars.removeAll(compileAars);

        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> libraryRtxt = new LinkedHashMap<>();
        for (String aar : compileAars) {
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            Path out = aarDir.resolve(name);
            unpackAar(Paths.get(aar), out, classes);
            Path res = out.resolve("res");
            if (Files.isDirectory(res)) {
                Path fixed = out.resolve("res-aapt");
                fixResources(res, fixed);
                resDirs.add(fixed);
            }
            String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
            Path rtxt = out.resolve("R.txt");
            if (pkg != null && Files.exists(rtxt) && Files.size(rtxt) > 0 && !libraryRtxt.containsKey(pkg)
                    && !pkg.equals(APP_PACKAGE)) {
                libraryRtxt.put(pkg, rtxt);
            }
        }
        for (String aar : testAars) {
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            unpackAar(Paths.get(aar), aarDir.resolve(name), testClasses);
        }

        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = target.resolve("r-symbols");
        Files.createDirectories(symbols);
        Path apk = target.resolve("resources.ap_");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");

        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", FRAMEWORK_RES));
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) {
            cmd.add("-S");
            cmd.add(appRes.toString());
        }
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", symbols.toString(), "-F", apk.toString(),
                "--extra-packages", String.join(":", MODULE_PACKAGES)));
        Path log = target.resolve("aapt.log");
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        if (p.waitFor() != 0) {
            for (String line : Files.readAllLines(log)) if (line.contains("error:")) System.err.println(line);
            throw new IllegalStateException("aapt failed, see " + log);
        }

        Map<String, String> appIds = new HashMap<>();
        Map<String, String> appArrays = new HashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            (f[0].equals("int[]") ? appArrays : appIds).put(f[1] + "/" + f[2], f[3]);
        }
        for (Map.Entry<String, Path> e : libraryRtxt.entrySet()) {
            writeLibraryR(e.getKey(), e.getValue(), appIds, gen);
        }

        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_merged_assets=" + assets + "\nandroid_custom_package=" + APP_PACKAGE + "\n");
    }

    static List<String> readList(Path file) throws IOException {
        if (!Files.exists(file)) return List.of();
        List<String> out = new ArrayList<>();
        for (String s : Files.readString(file).trim().split(File.pathSeparator)) {
            if (s.endsWith(".aar")) out.add(s);
        }
        return out;
    }

    /** Copies an AAR's classes.jar and libs/*.jar into classesDir and keeps its res, R.txt and manifest under out. */
    static void unpackAar(Path aar, Path out, Path classesDir) throws IOException {
        deleteTree(out);
        Files.createDirectories(out);
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    unzipClasses(new ByteArrayInputStream(zin.readAllBytes()), classesDir);
                } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    Path dest = out.resolve(n);
                    Files.createDirectories(dest.getParent());
                    Files.copy(zin, dest, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void unzipClasses(InputStream jar, Path dir) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(jar)) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/") && !n.endsWith(".kotlin_module")) continue;
                Path dest = dir.resolve(n);
                Files.createDirectories(dest.getParent());
                Files.copy(zin, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** Rewrites a copy of a library's res into the forms that aapt v1 reads. */
    static void fixResources(Path res, Path out) throws IOException {
        deleteTree(out);
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        List<Path> files = new ArrayList<>();
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res)) {
            for (Path d : dirs) {
                Matcher v = VERSION_QUALIFIER.matcher(d.getFileName().toString());
                if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
                try (DirectoryStream<Path> fs = Files.newDirectoryStream(d)) {
                    for (Path f : fs) files.add(f);
                }
            }
        }
        for (Path f : files) {
            if (f.toString().endsWith(".xml") && f.getParent().getFileName().toString().startsWith("values")) {
                Matcher m = macro.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path f : files) {
            Path dest = out.resolve(res.relativize(f).toString());
            Files.createDirectories(dest.getParent());
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String s = Files.readString(f);
            String dir = f.getParent().getFileName().toString();
            if (dir.startsWith("values")) {
                s = macro.matcher(s).replaceAll("");
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
                s = s.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                s = s.replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
                s = s.replaceAll("<dimen name=\"([^\"]+)\">(-?[0-9.]+)</dimen>", "<item type=\"dimen\" name=\"$1\" format=\"float\">$2</item>");
                s = s.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
                s = s.replaceAll("<item name=\"android:lStar\">[^<]*</item>", "");
            } else {
                s = s.replace("@id/", "@+id/");
                s = s.replaceAll("android:lStar=\"[^\"]*\"", "");
            }
            for (Map.Entry<String, String> e : macros.entrySet()) s = s.replace("@macro/" + e.getKey(), e.getValue());
            Files.writeString(dest, s);
        }
    }

    /** Writes a library's R class with the fields of its R.txt and the ids that aapt gave the app. */
    static void writeLibraryR(String pkg, Path rtxt, Map<String, String> appIds, Path gen) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        Map<String, long[]> arrays = new LinkedHashMap<>();
        Map<String, Map<String, Integer>> indexes = new HashMap<>();
        List<String> lines = Files.readAllLines(rtxt);
        for (String line : lines) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            if (f[0].equals("int[]")) {
                String body = f[3].replaceAll("[{}\\s]", "");
                String[] vals = body.isEmpty() ? new String[0] : body.split(",");
                long[] ids = new long[vals.length];
                for (int i = 0; i < vals.length; i++) ids[i] = Long.decode(vals[i]);
                arrays.put(f[2], ids);
                indexes.put(f[2], new LinkedHashMap<>());
            }
        }
        for (String line : lines) {
            String[] f = line.split(" ", 4);
            if (f.length < 4 || f[0].equals("int[]")) continue;
            if (f[1].equals("styleable")) {
                String owner = null;
                for (String a : arrays.keySet()) {
                    if (f[2].startsWith(a + "_") && (owner == null || a.length() > owner.length())) owner = a;
                }
                if (owner != null) indexes.get(owner).put(f[2].substring(owner.length() + 1), Integer.parseInt(f[3]));
                continue;
            }
            String id = appIds.get(f[1] + "/" + f[2]);
            if (id == null) continue;
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static final int ").append(f[2]).append(" = ").append(id).append(";\n");
        }
        StringBuilder styleable = new StringBuilder();
        for (Map.Entry<String, long[]> a : arrays.entrySet()) {
            long[] lib = a.getValue();
            List<Object[]> entries = new ArrayList<>();
            for (Map.Entry<String, Integer> idx : indexes.get(a.getKey()).entrySet()) {
                int i = idx.getValue();
                long id = i < lib.length ? lib[i] : 0;
                if (id == 0 || id >= 0x7f000000L) {
                    String app = appIds.get("attr/" + idx.getKey());
                    id = app == null ? 0 : Long.decode(app);
                }
                entries.add(new Object[]{id, idx.getKey()});
            }
            entries.sort(Comparator.comparingLong(o -> (Long) o[0]));
            StringBuilder arr = new StringBuilder();
            for (int i = 0; i < entries.size(); i++) {
                arr.append(i == 0 ? "" : ", ").append(String.format("0x%08x", (Long) entries.get(i)[0]));
                styleable.append("    public static final int ").append(a.getKey()).append('_').append(entries.get(i)[1])
                        .append(" = ").append(i).append(";\n");
            }
            styleable.append("    public static final int[] ").append(a.getKey()).append(" = { ").append(arr).append(" };\n");
        }
        if (styleable.length() > 0) types.put("styleable", styleable);
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        }
        src.append("}\n");
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src.toString(), StandardCharsets.UTF_8);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var walk = Files.walk(p)) {
            walk.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete());
        }
    }
}
