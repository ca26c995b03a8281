// The Android part of the Maven build, run in generate-sources by exec-maven-plugin with the JDK's
// single-file launcher: java tools/AndroidBuild.java <project dir> <target dir>
//
// - unpacks the AARs that maven-dependency-plugin copied to target/aars/main and target/aars/test;
// - copies their classes (classes.jar, libs/*.jar) into target/classes, test-only ones into
//   target/test-classes: javac, the tests and Robolectric all read those folders; a class that
//   stubs/ holds (with its inner classes) is left out, so that javac's stand-in takes its place;
// - rewrites the AARs' res/ (written for aapt2) into what aapt v1 and the framework it links
//   against (Debian's framework-res.apk, API 29) accept;
// - runs aapt: R for the app package, target/android/resources.ap_ for Robolectric; then R classes
//   with the same ids for the app's other packages (all symbols) and for each AAR's package (its
//   own symbols), since AAR classes read <their package>.R;
// - does nothing when no input changed since the last run.
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class AndroidBuild {
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
  /**
   * Resource folders whose -vNN qualifier is above this API are dropped when an AAR is unpacked
   * (see skippedResource), so the plain folders serve against the API 29 framework.
   */
  static final int FRAMEWORK_API = 29;
  /**
   * Each of these packages gets an R class holding every symbol of the app's R.txt, and libSymbols
   * never writes an R for them.
   */
  static final List<String> APP_PACKAGES = List.of("fit.uptivo.uptivocommon", "fit.uptivo.uptivocore");

  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args[0]), target = Paths.get(args[1]);
    Path work = target.resolve("android"), gen = target.resolve("generated-sources/aapt");
    Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
    Path manifest = base.resolve("src/main/AndroidManifest.xml"), res = base.resolve("src/main/res");
    Path assets = base.resolve("src/main/assets"), apk = work.resolve("resources.ap_");
    Path self = base.resolve("tools/AndroidBuild.java");
    Path stubs = base.resolve("stubs");
    // Stub paths relative to stubs/ without ".java", e.g. stubs/us/zoom/sdk/ZoomSDK.java gives
    // "us/zoom/sdk/ZoomSDK", in the same form copyClasses derives from jar entries; backslashes
    // become slashes so Windows paths compare too. Files.walk throws if stubs/ does not exist.
    Set<String> replaced = new HashSet<>();
    try (Stream<Path> s = Files.walk(stubs)) {
      s.filter(f -> f.toString().endsWith(".java")).forEach(f -> replaced.add(stubs.relativize(f).toString().replace('\\', '/').replaceAll("\\.java$", "")));
    }

    List<Path> mainAars = list(target.resolve("aars/main"), ".aar");
    Set<Path> mainNames = new HashSet<>();
    for (Path p : mainAars) mainNames.add(p.getFileName());
    List<Path> aars = new ArrayList<>(mainAars);
    // An AAR present under both main and test (same file name) is taken once, as main; main AARs
    // come first, so their res folders also come first among the -S options.
    for (Path p : list(target.resolve("aars/test"), ".aar")) if (!mainNames.contains(p.getFileName())) aars.add(p);

    List<String> resDirs = new ArrayList<>();
    Map<String, List<Path>> libSymbols = new TreeMap<>();
    for (Path aar : aars) {
      Path dir = work.resolve("aar").resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
      unpack(aar, dir, self);
      // Classes go where the AAR's scope puts them: main AARs into target/classes, test-only ones
      // into target/test-classes.
      Path into = mainNames.contains(aar.getFileName()) ? classes : testClasses;
      List<Path> jars = new ArrayList<>(list(dir.resolve("libs"), ".jar"));
      jars.add(dir.resolve("classes.jar"));
      for (Path jar : jars) if (Files.exists(jar)) copyClasses(jar, into, replaced);
      // list with an empty suffix matches every entry, so a res folder is passed to aapt only if
      // it holds something.
      if (Files.isDirectory(dir.resolve("res")) && !list(dir.resolve("res"), "").isEmpty()) resDirs.add(dir.resolve("res").toString());
      Path rtxt = dir.resolve("R.txt");
      // Several AARs sharing one manifest package pool their R.txt files under that key; the
      // TreeMap writes packages in sorted order, and an empty R.txt adds nothing.
      if (Files.exists(rtxt) && Files.size(rtxt) > 0)
        libSymbols.computeIfAbsent(packageOf(dir.resolve("AndroidManifest.xml")), k -> new ArrayList<>()).add(rtxt);
    }

    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(), "-I", FRAMEWORK, "-m", "-J", gen.toString(),
        "--output-text-symbols", work.toString(), "-F", apk.toString(), "-S", res.toString()));
    for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
    // A values file declaring android_lStar and android_fontVariationSettings as local attributes;
    // the styleables rewritten by rewriteRes name these, so aapt can resolve them. It is rewritten
    // on every run, before the up-to-date check.
    Path extra = work.resolve("newer-attrs/values/attrs.xml");
    Files.createDirectories(extra.getParent());
    StringBuilder attrs = new StringBuilder("<resources>\n");
    NEWER_ATTRS.forEach((name, format) -> attrs.append("  <attr name=\"android_").append(name).append("\" format=\"").append(format).append("\"/>\n"));
    Files.writeString(extra, attrs.append("</resources>\n"));
    cmd.add("-S");
    cmd.add(work.resolve("newer-attrs").toString());
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }

    // Fingerprint of this run: the aapt command plus path, size and modification time of the
    // manifest, this script, each AAR and every file under res and assets (sorted for a stable
    // order). Unpacking and class copying above already ran with their own skip checks, so a match
    // skips only aapt and the R classes.
    StringBuilder inputs = new StringBuilder(String.join(" ", cmd)).append('\n');
    List<Path> files = new ArrayList<>(List.of(manifest, self));
    files.addAll(aars);
    for (Path d : List.of(res, assets)) if (Files.isDirectory(d)) try (Stream<Path> s = Files.walk(d)) { s.filter(Files::isRegularFile).sorted().forEach(files::add); }
    for (Path f : files) inputs.append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis()).append('\n');
    Path stamp = work.resolve("inputs.txt");
    if (Files.exists(stamp) && Files.exists(apk) && Files.readString(stamp).contentEquals(inputs)) return;

    // The stamp is removed before any work and written only at the very end, so a run that fails
    // or is killed never leaves a matching stamp and the next run repeats the work.
    Files.deleteIfExists(stamp);
    // Clearing gen drops R.java files of packages that no longer have an AAR.
    deleteTree(gen);
    Files.createDirectories(gen);
    Process p;
    try {
      p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    } catch (IOException e) {
      throw new IOException("aapt is not installed: apt-get install aapt android-framework-res (.ci/run does it)", e);
    }
    // The output (stderr merged in) is read to the end before waitFor, so aapt cannot stall on a
    // full pipe; it is shown only when aapt fails.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) {
      System.err.println(out);
      System.err.println(String.join(" ", cmd));
      System.exit(1);
    }

    // The R.txt aapt wrote through --output-text-symbols: every symbol of the app and its
    // libraries, with the final ids.
    Map<String, Map<String, String>> all = readSymbols(work.resolve("R.txt"));
    for (String pkg : APP_PACKAGES) writeR(gen, pkg, all);
    String appPackage = packageOf(manifest);
    for (Map.Entry<String, List<Path>> e : libSymbols.entrySet()) {
      // The manifest's package already has its R from aapt's -J output, and APP_PACKAGES were just
      // written.
      if (e.getKey().equals(appPackage) || APP_PACKAGES.contains(e.getKey())) continue;
      Map<String, Map<String, String>> own = new TreeMap<>();
      // A library package keeps only the names in its own R.txt, each with the app's id, not the
      // library's; e.g. a library line "int color primary 0x7f050001" against an app line "int
      // color primary 0x7f060012" yields color.primary = 0x7f060012. Names missing from the app's
      // table are left out.
      for (Path rtxt : e.getValue())
        for (Map.Entry<String, Map<String, String>> t : readSymbols(rtxt).entrySet())
          for (String name : t.getValue().keySet()) {
            String v = all.getOrDefault(t.getKey(), Map.of()).get(name);
            if (v != null) own.computeIfAbsent(t.getKey(), k -> new TreeMap<>()).put(name, v);
          }
      writeR(gen, e.getKey(), own);
    }
    Files.writeString(stamp, inputs);
  }

  /** type -> name -> "int 0x7f..." or "int[] { ... }", read from an aapt R.txt. */
  static Map<String, Map<String, String>> readSymbols(Path rtxt) throws IOException {
    Map<String, Map<String, String>> r = new TreeMap<>();
    for (String line : Files.readAllLines(rtxt)) {
      // Splits into at most four words: "int[] styleable Foo { 0x7f010001, 0x7f010002 }" gives
      // type "styleable", name "Foo" and value "int[] { 0x7f010001, 0x7f010002 }". Shorter lines
      // are skipped, and a repeated name keeps its last value.
      String[] w = line.trim().split("\\s+", 4);
      if (w.length == 4) r.computeIfAbsent(w[1], k -> new LinkedHashMap<>()).put(w[2], w[0] + " " + w[3]);
    }
    return r;
  }

  static void writeR(Path gen, String pkg, Map<String, Map<String, String>> symbols) throws IOException {
    StringBuilder sb = new StringBuilder("package ").append(pkg).append(";\n\npublic final class R {\n");
    for (Map.Entry<String, Map<String, String>> t : symbols.entrySet()) {
      sb.append("  public static final class ").append(t.getKey()).append(" {\n");
      for (Map.Entry<String, String> s : t.getValue().entrySet()) {
        String v = s.getValue();
        // The stored value starts with its Java type: "int[] " is 6 characters and "int " is 4,
        // which the substring below strips; e.g. "int 0x7f050001" becomes "public static final int
        // primary = 0x7f050001;".
        boolean array = v.startsWith("int[] ");
        sb.append("    public static final ").append(array ? "int[] " : "int ").append(s.getKey()).append(" = ")
            .append(v.substring(array ? 6 : 4)).append(";\n");
      }
      sb.append("  }\n");
    }
    // e.g. package fit.uptivo.uptivocommon is written to gen/fit/uptivo/uptivocommon/R.java.
    Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, sb.append("}\n"));
  }

  static void unpack(Path aar, Path dir, Path self) throws IOException {
    Path done = dir.resolve(".unpacked");
    // Skipped when the .unpacked marker is at least as new as the AAR and as this script, so
    // changing the rewrite rules here re-unpacks every AAR.
    if (Files.exists(done) && Files.getLastModifiedTime(done).compareTo(Files.getLastModifiedTime(aar)) >= 0
        && Files.getLastModifiedTime(done).compareTo(Files.getLastModifiedTime(self)) >= 0) return;
    deleteTree(dir);
    try (ZipFile zip = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(zip.entries())) {
        Path out = dir.resolve(e.getName()).normalize();
        // Entries resolving outside dir after normalize are skipped, as are directory entries;
        // folders are made from each file's parent instead.
        if (e.isDirectory() || !out.startsWith(dir) || skippedResource(e.getName())) continue;
        Files.createDirectories(out.getParent());
        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out); }
      }
    }
    // rewriteRes runs once per unpack, on freshly extracted files.
    if (Files.isDirectory(dir.resolve("res"))) rewriteRes(dir.resolve("res"));
    // An AAR with no file entries leaves dir uncreated, and the marker write below needs it.
    Files.createDirectories(dir);
    // The marker is written last, so an interrupted unpack is redone next time.
    Files.writeString(done, "");
  }

  /**
   * Matches a version qualifier that ends a qualifier group, e.g. "-v31" in "values-v31" or
   * "values-night-v31"; "values-v4" gives 4 and is kept.
   */
  static final Pattern VERSION = Pattern.compile("-v(\\d+)(?:-|$)");

  /** Resource folders for a newer framework than aapt links against: the plain folders serve. */
  static boolean skippedResource(String entry) {
    String[] parts = entry.split("/");
    // Only files at least one folder below res/ count, e.g. "res/values-v31/values-v31.xml" (31 >
    // 29, skipped); anything outside res/ is kept.
    if (parts.length < 3 || !parts[0].equals("res")) return false;
    Matcher m = VERSION.matcher(parts[1]);
    return m.find() && Integer.parseInt(m.group(1)) > FRAMEWORK_API;
  }

  static void copyClasses(Path jar, Path into, Set<String> replaced) throws IOException {
    try (ZipFile zip = new ZipFile(jar.toFile())) {
      for (ZipEntry e : Collections.list(zip.entries())) {
        String n = e.getName();
        if (e.isDirectory() || n.startsWith("META-INF/") || n.endsWith("module-info.class")) continue;
        // "$Inner" and ".class" are stripped, so "us/zoom/sdk/ZoomSDK$1.class" and
        // "us/zoom/sdk/ZoomSDK.class" both match the stub "us/zoom/sdk/ZoomSDK" and are left to
        // the stub's compiled classes.
        if (replaced.contains(n.replaceAll("(\\$[^/]*)?\\.class$", ""))) continue;
        Path out = into.resolve(n).normalize();
        // Entries resolving outside into are skipped; an existing file whose size equals the
        // entry's is kept, so a rerun copies nothing, while an entry of unknown size (-1) is
        // always copied.
        if (!out.startsWith(into) || (Files.exists(out) && Files.size(out) == e.getSize())) continue;
        Files.createDirectories(out.getParent());
        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
      }
    }
  }

  /**
   * Turns <id name="x"/> or <id name="x"></id> into <item type="id" name="x"/>.
   */
  static final Pattern ID = Pattern.compile("<id\\s([^>]*?)\\s*(/>|>\\s*</id>)");
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
  /**
   * Turns <dimen name="a">50%</dimen> into <item name="a" type="dimen"
   * format="fraction">50%</item>.
   */
  static final Pattern PERCENT = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
  /**
   * A whole <attr> tag naming an android: attribute; FORMAT then removes its format="..." so the
   * declaration only refers to the framework attribute.
   */
  static final Pattern ATTR = Pattern.compile("<attr\\b[^>]*name=\"android:[^>]*>");
  static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
  static final Pattern ID_REF = Pattern.compile("(?<![:\\w+*])@id/");
  // Framework attributes newer than API 29, which aapt can't resolve against it: values for them
  // are dropped, and styleables name a local stand-in attribute instead, so that the AARs' R fields
  // (e.g. ColorStateListItem_android_lStar) still exist.
  static final Map<String, String> NEWER_ATTRS = Map.of("lStar", "float", "fontVariationSettings", "string");
  static final String NEWER = "(" + String.join("|", NEWER_ATTRS.keySet()) + ")";
  /**
   * A style item for a newer attribute, e.g. <item name="android:lStar">...</item>, removed with
   * its leading whitespace.
   */
  static final Pattern NEWER_ITEM = Pattern.compile("\\s*<item name=\"android:" + NEWER + "\"[^>]*>[^<]*</item>");
  /**
   * An XML attribute such as android:lStar="0.5", removed from every file, values or not.
   */
  static final Pattern NEWER_ATTR = Pattern.compile("\\s+android:" + NEWER + "=\"[^\"]*\"");
  static final Pattern NEWER_STYLEABLE = Pattern.compile("<attr name=\"android:" + NEWER + "\"");

  /** Rewrites aapt2-era library resources into what aapt v1 accepts. */
  static void rewriteRes(Path res) throws IOException {
    // Two passes: macros are first collected from all files, so a macro defined in one file
    // expands in another, and then each file is rewritten and saved only if it changed.
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(f -> f.toString().endsWith(".xml")).toList(); }
    Map<String, String> macros = new HashMap<>();
    for (Path f : xmls) {
      String t = Files.readString(f);
      Matcher m = MACRO.matcher(t);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    for (Path f : xmls) {
      String t = Files.readString(f), old = t;
      // Values folders are recognised by a parent name starting with "values", e.g. "values" or
      // "values-night".
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      // An unknown macro is left as written, so "@macro/" can stay in the text; the cap of 10
      // rounds ends the loop then, and still lets macros that refer to other macros expand.
      for (int i = 0; i < 10 && t.contains("@macro/"); i++)
        t = MACRO_REF.matcher(t).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
      if (values) {
        // Definitions are removed only after references are expanded, across the files.
        t = MACRO.matcher(t).replaceAll("");
        t = ID.matcher(t).replaceAll(m -> Matcher.quoteReplacement("<item type=\"id\" " + m.group(1) + "/>"));
        t = PERCENT.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        t = ATTR.matcher(t).replaceAll(m -> Matcher.quoteReplacement(FORMAT.matcher(m.group()).replaceAll("")));
        t = NEWER_ITEM.matcher(t).replaceAll("");
        t = NEWER_STYLEABLE.matcher(t).replaceAll("<attr name=\"android_$1\"");
      } else {
        t = ID_REF.matcher(t).replaceAll("@+id/");
      }
      t = NEWER_ATTR.matcher(t).replaceAll("");
      if (!t.equals(old)) Files.writeString(f, t);
    }
  }

  static String packageOf(Path manifest) throws IOException {
    // Comments are removed first, so a commented-out manifest tag cannot supply the package; the
    // first package="..." in a <manifest> tag wins, and none at all throws IOException.
    Matcher m = Pattern.compile("<manifest\\b[^>]*?\\bpackage=\"([^\"]+)\"", Pattern.DOTALL)
        .matcher(Files.readString(manifest).replaceAll("(?s)<!--.*?-->", ""));
    if (!m.find()) throw new IOException("no package in " + manifest);
    return m.group(1);
  }

  static List<Path> list(Path dir, String suffix) throws IOException {
    // A missing folder gives an empty list; the result is sorted so AAR and jar order is the same
    // on every run.
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) { return s.filter(p -> p.getFileName().toString().endsWith(suffix)).sorted().toList(); }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // Reverse order deletes children before their folders; a missing path is a no-op.
    try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(x); }
  }
}
