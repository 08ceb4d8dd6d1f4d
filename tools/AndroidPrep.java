/*
 * Build step (run by the pom in generate-sources): what the Android Gradle plugin would do for this app.
 * Unpacks the AARs that Maven copied into target/aar (and target/aar-test), jetifies the libraries that
 * still use the old support library, puts their classes on the class paths, and links src/main/res with
 * every AAR's res through Debian's aapt into target/resources.ap_ and R.java.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AndroidPrep {
    /**
     * Matched against the artifact name with its version stripped, so "glide-4.9.0.aar" is checked
     * as "glide".
     */
    static final Set<String> JETIFY = Set.of("rxlifecycle-components", "glide", "refresh-layout-kernel");

    public static void main(String[] args) throws Exception {
        Path target = Paths.get("target");
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        List<String> resDirs = new ArrayList<>(), packages = new ArrayList<>();
        Set<String> layoutIds = new TreeSet<>();
        // Each pair maps an input directory to the class directory it fills; test AARs give only
        // classes, because the res step below skips them.
        for (String[] set : new String[][]{{"aar", "classes"}, {"aar-test", "test-classes"}}) {
            File[] files = target.resolve(set[0]).toFile().listFiles();
            if (files == null) continue;
            // Sorting fixes the extraction order, so when two jars hold the same entry, the later
            // name wins through REPLACE_EXISTING.
            Arrays.sort(files);
            for (File f : files) {
                // Example: "foo-1.0-beta.jar" loses "-1.0", "-beta" and ".jar", leaving "foo"; a
                // name without a digit after a dash keeps its suffix.
                String name = f.getName().replaceAll("-[0-9][^-]*(-[^-]*)?\\.(aar|jar)$", "");
                Path out = target.resolve(set[1]);
                if (f.getName().endsWith(".jar")) {
                    extract(jetify(f, name), out, true);
                    continue;
                }
                Path dir = target.resolve("aar-x").resolve(f.getName().replace(".aar", ""));
                // Unpacked in full, META-INF included, so res, libs and AndroidManifest.xml are
                // available below.
                extract(f, dir, false);
                File jar = dir.resolve("classes.jar").toFile();
                if (jar.exists()) extract(jetify(jar, name), out, true);
                File[] libs = dir.resolve("libs").toFile().listFiles();
                // Bundled jars in libs are copied as they are, without jetifying.
                if (libs != null) for (File lib : libs) if (lib.getName().endsWith(".jar")) extract(lib, out, true);
                Path res = dir.resolve("res");
                if (!set[0].equals("aar") || !Files.isDirectory(res)) continue;
                fixRes(res, layoutIds);
                resDirs.add(res.toString());
                String manifest = new String(Files.readAllBytes(dir.resolve("AndroidManifest.xml")), StandardCharsets.UTF_8);
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                // With --extra-packages below, aapt also writes an R class in each collected
                // package; a manifest without a package attribute adds none.
                if (m.find()) packages.add(m.group(1));
            }
        }
        // Every @id name found outside values directories is declared as an id item here, in a
        // directory passed to aapt as its own -S.
        Path ids = target.resolve("aar-ids/values");
        Files.createDirectories(ids);
        StringBuilder sb = new StringBuilder("<resources>\n");
        for (String id : layoutIds) sb.append("<item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.write(ids.resolve("ids.xml"), sb.append("</resources>\n").toString().getBytes(StandardCharsets.UTF_8));

        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // -m makes aapt create package directories under -J, --auto-add-overlay lets the extra -S
        // directories add new resources, and -I supplies the framework resources for android:
        // references.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml",
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", "src/main/res"));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        cmd.addAll(List.of("-S", ids.getParent().toString(), "--extra-packages", String.join(":", packages),
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero aapt exit fails the build step; inheritIO shows aapt's own messages.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    /** Returns a jetified copy of the jar when the library still uses android.support, else the jar. */
    static File jetify(File jar, String name) throws IOException {
        if (!JETIFY.contains(name)) return jar;
        // Written beside the input jar, for example target/aar-x/glide-4.9.0/glide-jetified.jar.
        File out = new File(jar.getParentFile(), name + "-jetified.jar");
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        processor.transform2(Set.of(new FileMapping(jar, out)), true, false);
        return out;
    }

    static void extract(File zip, Path dir, boolean classesOnly) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // For class jars, META-INF entries are skipped so that manifests of different jars
                // do not overwrite each other in the class directory.
                if (e.isDirectory() || (classesOnly && e.getName().startsWith("META-INF/"))) continue;
                Path to = dir.resolve(e.getName()).normalize();
                // Entries whose path would resolve outside dir are ignored.
                if (!to.startsWith(dir.normalize())) continue;
                Files.createDirectories(to.getParent());
                Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** The three things Debian's aapt (v1) refuses in these AARs' res, rewritten on the unpacked copy. */
    static void fixRes(Path res, Set<String> layoutIds) throws IOException {
        try (var walk = Files.walk(res)) {
            // The stream's iterator is cast to Iterable so the loop body can throw IOException.
            for (Path f : (Iterable<Path>) walk.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                String s = new String(Files.readAllBytes(f), StandardCharsets.UTF_8), t = s;
                String dir = f.getParent().getFileName().toString();
                if (dir.startsWith("values")) {
                    // Example: <id name="foo"/> becomes <item type="id" name="foo"/>.
                    t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    // Drops format from attr lines that redeclare an android: attribute, but only
                    // when format comes before name.
                    t = t.replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
                } else {
                    // Matches only "@id/x" references, not "@+id/x".
                    Matcher m = Pattern.compile("\"@id/([A-Za-z0-9_]+)\"").matcher(t);
                    while (m.find()) layoutIds.add(m.group(1));
                }
                // Files are rewritten only when a replacement changed something.
                if (!t.equals(s)) Files.write(f, t.getBytes(StandardCharsets.UTF_8));
            }
        }
    }
}
