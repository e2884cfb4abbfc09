// Build step, run by pom.xml in generate-sources as `java build/AarPrep.java <basedir> <framework-res.apk>`.
// Maven puts no AAR on a class path: this unpacks the AARs that dependency:build-classpath listed
// (target/aars.txt, target/test-aars.txt), their classes into target/classes (test-only ones into
// target/test-classes) and their res/ into target/aar-res, rewritten where aapt v1 rejects them;
// then runs aapt for R and target/resources.ap_, and writes Robolectric's test_config.properties.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AarPrep {
    /**
     * Finds a "-vNN" qualifier that either ends the folder name or is followed by another
     * qualifier. For example, "values-night-v31" gives 31, and unpack skips that folder because 31
     * is above 29.
     */
    static final Pattern VERSIONED = Pattern.compile("-v(\\d+)(?:$|-)");
    /**
     * Matches an id declared with a name alone, either self-closing or with an empty body;
     * fixValues rewrites it as an item of type id.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(?:/>|>\\s*</id>)");
    /**
     * Matches an attr start tag up to its first '>', whether the tag is self-closing or not.
     */
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
    /**
     * Captures the name after "@+id/", made of letters, digits, underscores and dots.
     */
    static final Pattern NEW_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

    public static void main(String[] args) throws Exception {
        // args[0] is the project base directory; args[1] is the framework resources APK that aapt
        // receives through -I.
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = base.resolve("target");
        List<String> aars = list(target.resolve("aars.txt"));
        List<String> testAars = list(target.resolve("test-aars.txt"));
        // An AAR listed in both files is unpacked once, with the main set, so its classes go into
        // target/classes and its res is kept.
        testAars.removeAll(aars);
        Path resRoot = target.resolve("aar-res");
        // Clearing the folder keeps resources from an AAR that has been dropped from the list out
        // of this run.
        deleteTree(resRoot);
        List<Path> resDirs = new ArrayList<>();
        // The app's own res is the first -S directory; library folders follow in list order, and
        // the ids folder comes last.
        resDirs.add(base.resolve("src/main/res"));
        Set<String> packages = new TreeSet<>();
        int n = 0;
        for (String aar : aars) {
            // For example, "/r/appcompat-1.6.1.aar" as the third entry gives "02-appcompat-1.6.1".
            // The counter keeps two AARs with the same file name apart and sorts the folders in
            // list order.
            String name = String.format("%02d-%s", n++, Paths.get(aar).getFileName().toString().replace(".aar", ""));
            Path res = resRoot.resolve(name);
            // Returns a package only when that AAR's classes refer to its own R.
            String pkg = unpack(Paths.get(aar), target.resolve("classes"), res);
            if (pkg != null) packages.add(pkg);
            // The folder exists only when the AAR kept at least one res file.
            if (Files.isDirectory(res)) resDirs.add(res);
        }
        // A null res directory makes unpack copy only the classes and never return a package,
        // because rRef is still searched.
        for (String aar : testAars) unpack(Paths.get(aar), target.resolve("test-classes"), null);

        // aapt v1 resolves @id/x only after x is declared: declare every @+id/ name up front.
        Set<String> ids = new TreeSet<>();
        // Scans the folders already copied and rewritten, before ids.xml exists, so ids.xml is
        // never read back in.
        for (Path dir : resDirs) {
            if (!Files.isDirectory(dir)) continue;
            try (var files = Files.walk(dir)) {
                for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                    Matcher m = NEW_ID.matcher(Files.readString(f, StandardCharsets.UTF_8));
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        // The TreeSet removes duplicates and sorts. For example, ids {title, btn} produce items
        // btn, then title.
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) xml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Path idsDir = resRoot.resolve("ids");
        Files.createDirectories(idsDir.resolve("values"));
        Files.writeString(idsDir.resolve("values/ids.xml"), xml.append("</resources>\n"));
        resDirs.add(idsDir);

        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        // The app's own package is taken out so that only library packages go to --extra-packages.
        packages.remove("com.ixvotia");
        // -m writes R into package directories under -J; --auto-add-overlay lets a later -S folder
        // add resources the earlier ones lack; --non-constant-id makes the R ids non-final.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--non-constant-id", "-I", args[1], "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        // Missing folders, such as a project with no src/main/res, are left out so that aapt does
        // not fail on them.
        for (Path dir : resDirs) if (Files.isDirectory(dir)) { cmd.add("-S"); cmd.add(dir.toString()); }
        // Produces one colon-joined sorted list, such as
        // "androidx.appcompat:com.google.android.material", so that aapt also writes an R class
        // under each of those packages.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends aapt's output into the build log; a non-zero exit stops the build.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Written under test-classes so that Robolectric finds
        // com/android/tools/test_config.properties on the test class path.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // merged_resources names only the app's res folder; the library resources reach the tests
        // through resources.ap_.
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_merged_resources=" + base.resolve("src/main/res")
                + "\nandroid_merged_assets=" + base.resolve("src/main/assets")
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_custom_package=com.ixvotia\n");
    }

    /** Unpacks one AAR; returns its package when its classes use their own R, else null. */
    static String unpack(Path aar, Path classes, Path res) throws IOException {
        String pkg = null;
        boolean usesR = false;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
            if (manifest != null) {
                // Takes the first package="..." in the AAR's AndroidManifest.xml, read as UTF-8
                // text.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(manifest).readAllBytes(), StandardCharsets.UTF_8));
                if (m.find()) pkg = m.group(1);
            }
            // For example, "com.x.lib" gives the bytes "com/x/lib/R$". Class files name R's nested
            // classes such as R$id this way, so finding these bytes marks a class that uses that
            // R.
            byte[] rRef = pkg == null ? null : (pkg.replace('.', '/') + "/R$").getBytes(StandardCharsets.UTF_8);
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    usesR |= unjar(zip.getInputStream(e), classes, rRef);
                } else if (res != null && name.startsWith("res/")) {
                    // The second path segment: "res/values-v31/values-v31.xml" gives "values-v31".
                    String folder = name.split("/")[1];
                    Matcher v = VERSIONED.matcher(folder);
                    // Folders qualified above v29 are skipped; a folder qualified "-v29" or
                    // carrying no version is kept.
                    if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                    byte[] bytes = zip.getInputStream(e).readAllBytes();
                    // Only XML files in values folders are rewritten; every other file is copied
                    // byte for byte.
                    if (folder.startsWith("values") && name.endsWith(".xml")) bytes = fixValues(new String(bytes, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    // Drops the leading "res/" (four characters), so the file keeps its folder
                    // under res.
                    Path out = res.resolve(name.substring(4));
                    Files.createDirectories(out.getParent());
                    Files.write(out, bytes);
                }
            }
        }
        // An AAR whose manifest names a package, but whose classes never mention that package's R,
        // still returns null.
        return usesR ? pkg : null;
    }

    static String fixValues(String xml) {
        // For example, <id name="a"></id> becomes <item type="id" name="a"/>.
        xml = ID_TAG.matcher(xml).replaceAll("<item type=\"id\" name=\"$1\"/>");
        Matcher m = ATTR_TAG.matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String tag = m.group();
            // Only attrs named android:... lose their format, so <attr name="android:textColor"
            // format="color"/> becomes <attr name="android:textColor"/>.
            if (tag.contains("name=\"android:")) tag = tag.replaceAll("\\s+format=\"[^\"]*\"", "");
            // quoteReplacement keeps any $ or backslash in the tag from being read as a group
            // reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(tag));
        }
        return m.appendTail(sb).toString();
    }

    static boolean unjar(InputStream in, Path classes, byte[] rRef) throws IOException {
        boolean usesR = false;
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String name = e.getName();
            // The jar manifest and module-info classes are never copied into the classes folder.
            if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")) continue;
            // On a ZipInputStream this reads only to the end of the current entry.
            byte[] bytes = jar.readAllBytes();
            // The search stops after the first hit, but the copying of entries goes on.
            if (rRef != null && !usesR && name.endsWith(".class") && indexOf(bytes, rRef) >= 0) usesR = true;
            Path out = classes.resolve(name);
            Files.createDirectories(out.getParent());
            Files.write(out, bytes);
        }
        return usesR;
    }

    /**
     * A plain byte-by-byte search that returns the first match or -1. For example, with a 5-byte
     * hay and a 2-byte needle it tries starting points 0 to 3; a needle longer than the hay gives
     * -1 at once.
     */
    static int indexOf(byte[] hay, byte[] needle) {
        outer:
        for (int i = 0; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static List<String> list(Path file) throws IOException {
        List<String> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        // The file holds one class-path string separated by the platform's path separator; a
        // missing file gives an empty list, and blank pieces are dropped.
        for (String s : Files.readString(file).trim().split(File.pathSeparator)) if (!s.isBlank()) out.add(s.trim());
        return out;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var files = Files.walk(dir)) {
            // In reverse order a child ("a/b") sorts before its parent ("a"), so each directory is
            // already empty when it is deleted.
            for (Path f : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
