/*
 * Build step of the Maven build (run by exec-maven-plugin in generate-sources as a single-file program):
 * unpacks the AARs that maven-dependency-plugin copied to target/aars/{main,test}, puts their classes.jar and
 * libs/*.jar on the class paths (target/classes, target/test-classes), compiles the app's resources with the
 * libraries' resources through Debian's aapt 1 into target/android/resources.apk and the app's R, and writes an
 * R class for each library package holding the symbols of its own R.txt with the values of the app's R.txt.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Writes its outputs under target: android holds the unpacked AARs, the rewritten res folders,
 * ids, symbols, aapt-command.txt and resources.apk, and generated-sources/r holds R, BuildConfig
 * and the library R classes.
 */
public class PrepareAndroid {
    /**
     * Set once at the start of main and read by unpack, writeBuildConfig and the aapt command, so
     * no other method may run before main has set them.
     */
    static Path base, target, work;

    public static void main(String[] args) throws Exception {
        // args[0] is the project folder; args[1], when given, is a comma list of AAR name prefixes
        // such as "core,appcompat" that decides the order of the library res folders.
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        work = target.resolve("android");
        List<String> resOrder = args.length > 1 ? Arrays.asList(args[1].split(",")) : List.of();
        Files.createDirectories(work);
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));

        List<Path> mainAars = list(target.resolve("aars/main"));
        Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        // A test AAR with the same file name as a main AAR is dropped, so its jars land only once,
        // in target/classes.
        List<Path> testAars = list(target.resolve("aars/test")).stream()
                .filter(p -> !mainNames.contains(p.getFileName().toString())).collect(Collectors.toList());
        // Sorts by rank and then by path text, which fixes the order of the -S folders passed to
        // aapt; for the order core,appcompat, the file core-1.0.aar ranks 0, appcompat-1.2.aar
        // ranks 1, and any unlisted AAR ranks 2 and sorts after them by name.
        mainAars.sort(Comparator.comparingInt((Path p) -> rank(p, resOrder)).thenComparing(Path::toString));

        List<Path> resDirs = new ArrayList<>();
        // Keyed by the package in each AAR's manifest; two AARs with the same package add both
        // their R.txt files to one list, and insertion order is kept.
        Map<String, List<Path>> rTxtByPackage = new LinkedHashMap<>();
        for (Path aar : mainAars) {
            Path dir = unpack(aar, classes);
            Path res = dir.resolve("res");
            // A res folder with no regular file anywhere below it is not given to aapt.
            if (Files.isDirectory(res) && hasFiles(res)) {
                resDirs.add(rewriteRes(res, work.resolve("res/" + stem(aar))));
            }
            Path rTxt = dir.resolve("R.txt");
            // An AAR with an empty R.txt, or whose manifest is missing or has no package
            // attribute, gets no R class.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                if (pkg != null) rTxtByPackage.computeIfAbsent(pkg, k -> new ArrayList<>()).add(rTxt);
            }
        }
        // Test AARs only add their jars to target/test-classes; their resources are never
        // compiled.
        for (Path aar : testAars) unpack(aar, testClasses);

        Path ids = work.resolve("ids");
        // Must run before aapt, because the ids folder it writes is one of the -S folders.
        writeReferencedIds(ids, resDirs);
        Path gen = Files.createDirectories(target.resolve("generated-sources/r"));
        Path symbols = Files.createDirectories(work.resolve("symbols"));
        // -f overwrites earlier outputs, -m puts R.java into package folders under -J,
        // --auto-add-overlay lets the later res folders add resources the earlier ones lack, and
        // -I links against the framework resources.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk"));
        // The app's res folder comes first, then the ids folder, then the library folders in the
        // sorted order.
        if (Files.isDirectory(base.resolve("src/main/res"))) cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
        cmd.addAll(List.of("-S", ids.toString()));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", symbols.toString(),
                "-F", work.resolve("resources.apk").toString()));
        // Keeps the exact command, one argument per line, so a failing aapt run can be repeated by
        // hand.
        Files.write(work.resolve("aapt-command.txt"), cmd);
        // inheritIO sends aapt's messages to the build output; any nonzero exit stops the build
        // before anything else is generated.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        writeBuildConfig(gen);

        // Maps "type name" to the whole line of the app's R.txt; for the line "int string app_name
        // 0x7f0a0001" the key is "string app_name", and the limit of 4 keeps a styleable array
        // such as "{ 0x1, 0x2 }" whole in the last field.
        Map<String, String> appValues = new HashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            // Lines with fewer than four fields are ignored.
            if (f.length == 4) appValues.put(f[1] + " " + f[2], line);
        }
        for (Map.Entry<String, List<Path>> e : rTxtByPackage.entrySet()) {
            // That package is left out: a library R written for it would land on the same R.java
            // path that aapt wrote for the manifest package.
            if (!e.getKey().equals("com.lanvaria.pgo54955240")) writeLibraryR(gen, e.getKey(), e.getValue(), appValues);
        }
    }

    /**
     * Returns the index of the first prefix that the file name starts with, followed by a dash, or
     * order.size() when none does, so unlisted AARs sort after all listed ones.
     */
    static int rank(Path aar, List<String> order) {
        String n = aar.getFileName().toString();
        for (int i = 0; i < order.size(); i++) if (n.startsWith(order.get(i) + "-")) return i;
        return order.size();
    }

    /**
     * A missing folder gives an empty list, so a build without AARs of that kind still runs.
     */
    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).collect(Collectors.toList());
        }
    }

    static String stem(Path aar) {
        String n = aar.getFileName().toString();
        // Drops the last four characters, the ".aar" that list requires; "foo-1.0.aar" becomes
        // "foo-1.0".
        return n.substring(0, n.length() - 4);
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    /** Unzips the AAR once and extracts its jars into the given class folder. */
    static Path unpack(Path aar, Path classesDir) throws IOException {
        // The unpacked folder is named by stem; the stamp file is named after the class folder,
        // such as ".unpacked-classes", and is created only after every jar is extracted, so an
        // interrupted run unpacks again.
        Path dir = work.resolve("aar/" + stem(aar));
        Path stamp = dir.resolve(".unpacked-" + classesDir.getFileName());
        if (Files.exists(stamp)) return dir;
        unzip(aar, dir, null);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(j -> j.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        // Leaves out META-INF except META-INF/services, so service registrations reach the class
        // path while other META-INF entries do not; a class present in several jars keeps the copy
        // from the last jar extracted.
        for (Path jar : jars) unzip(jar, classesDir, name -> !name.startsWith("META-INF/") || name.startsWith("META-INF/services/"));
        Files.createFile(stamp);
        return dir;
    }

    /**
     * Returns whether an entry name is extracted; unzip takes null to mean every entry.
     */
    interface NameFilter { boolean accept(String name); }

    static void unzip(Path zip, Path into, NameFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (filter != null && !filter.accept(e.getName())) continue;
                // An entry whose normalized path leads out of the target folder, such as "../x",
                // is skipped.
                Path out = into.resolve(e.getName()).normalize();
                if (!out.startsWith(into)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                // Parent folders are made here because a zip need not list directory entries
                // before the files in them.
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static final Pattern ID_ELEMENT = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * DOTALL with the lazy .*? takes each declare-styleable block on its own, even across lines.
     */
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL);
    /**
     * Matches an android: attribute with its format either before or after the name; inside a
     * styleable, <attr format="color" name="android:textColor"/> becomes <attr
     * name="android:textColor"/>.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr\\s+((?:format=\"[^\"]*\"\\s+)?)name=\"(android:[^\"]+)\"((?:\\s+format=\"[^\"]*\")?)\\s*/>");

    /** Copies a library's res folder, rewriting the aapt2-only forms that aapt 1 rejects. */
    static Path rewriteRes(Path res, Path out) throws IOException {
        // An output folder left by an earlier run is returned as it is, so each library is
        // rewritten only once.
        if (Files.isDirectory(out)) return out;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path dest = out.resolve(res.relativize(f).toString());
                Files.createDirectories(dest.getParent());
                // Only .xml files directly in a values or values-qualifier folder are rewritten;
                // layouts, drawables and every other file are copied byte for byte.
                if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                    String x = Files.readString(f, StandardCharsets.UTF_8);
                    x = ID_ELEMENT.matcher(x).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    Matcher m = STYLEABLE.matcher(x);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) {
                        // Only attributes inside styleable blocks are changed; quoteReplacement
                        // keeps any $ or backslash in the block literal.
                        String block = ANDROID_ATTR_FORMAT.matcher(m.group()).replaceAll("<attr name=\"$2\"/>");
                        m.appendReplacement(sb, Matcher.quoteReplacement(block));
                    }
                    m.appendTail(sb);
                    Files.writeString(dest, sb.toString(), StandardCharsets.UTF_8);
                } else {
                    Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return out;
    }

    static final Pattern ID_REF = Pattern.compile("\"@id/([A-Za-z0-9_.]+)\"");

    /** Declares every id that a library layout references with @id/ so that forward references resolve. */
    static void writeReferencedIds(Path ids, List<Path> resDirs) throws IOException {
        // The TreeSet drops duplicates and sorts the names, so ids.xml has the same content on
        // every run with the same inputs.
        Set<String> names = new TreeSet<>();
        for (Path r : resDirs) {
            try (Stream<Path> s = Files.walk(r)) {
                for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = ID_REF.matcher(Files.readString(f, StandardCharsets.UTF_8));
                    while (m.find()) names.add(m.group(1));
                }
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String n : names) sb.append("    <item type=\"id\" name=\"").append(n).append("\"/>\n");
        sb.append("</resources>\n");
        Files.createDirectories(ids.resolve("values"));
        // ids is passed to aapt as a res folder of its own, so the file must sit in its values
        // subfolder.
        Files.writeString(ids.resolve("values/ids.xml"), sb.toString());
    }

    /** The app's BuildConfig, as an Android build makes it from the manifest (libraries such as Razorpay read it). */
    static void writeBuildConfig(Path gen) throws IOException {
        // versionCode falls back to 1 and versionName to an empty string when the manifest lacks
        // them.
        String manifest = Files.readString(base.resolve("src/main/AndroidManifest.xml"), StandardCharsets.UTF_8);
        String pkg = manifestPackage(base.resolve("src/main/AndroidManifest.xml"));
        Matcher code = Pattern.compile("android:versionCode=\"(\\d+)\"").matcher(manifest);
        Matcher name = Pattern.compile("android:versionName=\"([^\"]*)\"").matcher(manifest);
        String source = "package " + pkg + ";\n\npublic final class BuildConfig {\n"
                + "    public static final boolean DEBUG = false;\n"
                + "    public static final String APPLICATION_ID = \"" + pkg + "\";\n"
                + "    public static final String BUILD_TYPE = \"release\";\n"
                + "    public static final int VERSION_CODE = " + (code.find() ? code.group(1) : "1") + ";\n"
                + "    public static final String VERSION_NAME = \"" + (name.find() ? name.group(1) : "") + "\";\n}\n";
        Path out = gen.resolve(pkg.replace('.', '/') + "/BuildConfig.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, source);
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="..." anywhere in the manifest text; returns null when the file
        // is missing or has none.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest, StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : null;
    }

    static void writeLibraryR(Path gen, String pkg, List<Path> rTxts, Map<String, String> appValues) throws IOException {
        // Keeps only symbols that are in both the library's R.txt and the app's, using the app's
        // whole line; the sorted map and sets order types and fields, and drop repeats across the
        // package's R.txt files.
        Map<String, Set<String>> byType = new TreeMap<>();
        for (Path rTxt : rTxts) {
            for (String line : Files.readAllLines(rTxt)) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                String app = appValues.get(f[1] + " " + f[2]);
                if (app != null) byType.computeIfAbsent(f[1], k -> new TreeSet<>()).add(app);
            }
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, Set<String>> t : byType.entrySet()) {
            sb.append("    public static final class ").append(t.getKey()).append(" {\n");
            for (String line : t.getValue()) {
                String[] f = line.split(" ", 4);
                // An int[] value "{ 0x1, 0x2 }" becomes "new int[] { 0x1, 0x2 }"; an int value is
                // used as it is.
                String value = f[0].equals("int[]") ? f[3].replace("{", "new int[] {") : f[3];
                // Produces a line such as "public static int app_name = 0x7f0a0001;".
                sb.append("        public static ").append(f[0]).append(' ').append(f[2]).append(" = ").append(value).append(";\n");
            }
            sb.append("    }\n");
        }
        sb.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/') + "/R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
    }
}
