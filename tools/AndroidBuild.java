/*
 * AndroidBuild.java - run by Maven (exec-maven-plugin, `java tools/AndroidBuild.java ...`, JDK 11+ single-file launch).
 *
 * Does what the Android Gradle plugin would do for a Robolectric-only Maven build:
 *  1. resolves the transitive closure of the AndroidX roots (AARs and jars) from their POMs, highest version wins
 *     (Gradle semantics), fetching missing POMs/artifacts with a nested `mvn dependency:resolve` (Maven's own client);
 *     GAs that Maven already put on the project class path (and org.jetbrains.kotlin:*) are left to Maven;
 *  2. extracts every AAR and merges classes.jar + libs/*.jar (+ the plain jars of the closure) into
 *     target/android/android-libs.jar (main) and android-test-libs.jar (test only) - the files behind two
 *     system-scope dependencies of the pom;
 *  3. merges manifests (activities only), compiles app + library res with Debian's aapt (v1) against
 *     framework-res.apk into target/android/resources.ap_, and generates R classes for the app package and for
 *     every library package (ids looked up in aapt's symbol table, so they agree with the APK Robolectric loads);
 *  4. writes com/android/tools/test_config.properties for Robolectric.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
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

public class AndroidBuild {
  static final Map<String, String> opt = new HashMap<>();
  static Path repo, out, base;
  static String mvn;
  static boolean offline;
  static int frameworkApi;
  static final Set<String> mavenGAs = new HashSet<>();
  static final Map<String, String> mavenVersions = new HashMap<>();

  public static void main(String[] args) throws Exception {
    long t0 = System.currentTimeMillis();
    for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
    base = Paths.get(opt.getOrDefault("basedir", ".")).toAbsolutePath();
    repo = Paths.get(opt.get("repo"));
    out = base.resolve(opt.getOrDefault("out", "target/android"));
    mvn = opt.getOrDefault("mvn", "mvn");
    offline = opt.getOrDefault("offline", "").endsWith("true");
    frameworkApi = Integer.parseInt(opt.getOrDefault("framework-api", "29"));
    Files.createDirectories(out);
    for (String p : opt.getOrDefault("maven-classpath", "").split(File.pathSeparator)) {
      Path f = Paths.get(p).toAbsolutePath();
      if (!f.startsWith(repo) || !p.endsWith(".jar")) continue;
      Path rel = repo.relativize(f);
      int n = rel.getNameCount();
      if (n < 4) continue;
      String a = rel.getName(n - 3).toString(), v = rel.getName(n - 2).toString();
      String g = rel.subpath(0, n - 3).toString().replace(File.separatorChar, '.');
      mavenGAs.add(g + ":" + a);
      mavenVersions.put(g + ":" + a, v);
    }
    List<String> mainRoots = split(opt.get("main-roots")), testRoots = split(opt.get("test-roots"));
    if (opt.containsKey("quarantine")) stageSources();

    // ---- 1. closure ----
    List<String> allRoots = new ArrayList<>(mainRoots);
    allRoots.addAll(testRoots);
    Map<String, String> ver = resolveVersions(allRoots);
    LinkedHashSet<String> mainSet = walk(mainRoots, ver), allSet = walk(allRoots, ver);
    List<String> libs = new ArrayList<>();  // GAs with a file to use
    Map<String, String> kind = new HashMap<>();
    for (String ga : allSet) {
      if (isRootOnMavenPath(ga)) continue;
      String k = fileKind(ga, ver.get(ga));
      if (k == null) continue;
      kind.put(ga, k);
      libs.add(ga);
    }
    List<String[]> missing = new ArrayList<>();
    for (String ga : libs) if (!Files.exists(file(ga, ver.get(ga), kind.get(ga)))) missing.add(coord(ga, ver.get(ga), kind.get(ga)));
    fetch(missing);
    for (Iterator<String> it = libs.iterator(); it.hasNext(); ) {   // [full] drop what the registry does not serve
      String ga = it.next();
      if (!Files.exists(file(ga, ver.get(ga), kind.get(ga)))) {
        System.out.println("[android] NOT SERVED (" + kind.get(ga) + "): " + ga + ":" + ver.get(ga));
        it.remove();
      }
    }
    StringBuilder report = new StringBuilder();
    for (String ga : libs) {
      String mv = mavenVersions.get(ga);
      report.append(ga).append(':').append(ver.get(ga)).append(':').append(kind.get(ga))
          .append(mainSet.contains(ga) ? "" : " (test)").append('\n');
    }
    for (String ga : allSet) {
      if (mavenVersions.containsKey(ga) && compareVersions(mavenVersions.get(ga), ver.get(ga)) < 0)
        System.out.println("[android] WARNING: Maven has " + ga + ":" + mavenVersions.get(ga) + " but AndroidX wants " + ver.get(ga));
    }

    // up-to-date check
    String fp = sha(report + "|" + opt + "|" + treeStamp(base.resolve(opt.getOrDefault("res", "src/main/res")))
        + treeStamp(base.resolve(opt.getOrDefault("manifest", "src/main/AndroidManifest.xml")))
        + treeStamp(base.resolve("tools")));
    Path state = out.resolve("state.txt");
    Path rDir = base.resolve(opt.getOrDefault("r-out", "target/generated-sources/android-r"));
    Path cfgDir = base.resolve(opt.getOrDefault("test-config-out", "target/generated-test-resources/android"));
    if (Files.exists(state) && Files.readString(state).equals(fp) && Files.exists(rDir) && Files.exists(cfgDir)
        && Files.size(out.resolve("android-libs.jar")) > 10000) {
      System.out.println("[android] up to date (" + libs.size() + " libraries)");
      return;
    }
    Files.writeString(out.resolve("libraries.txt"), report);

    // ---- 2. extract + merge ----
    Map<String, Path> aarDirs = new LinkedHashMap<>();
    for (String ga : libs) if (kind.get(ga).equals("aar")) aarDirs.put(ga, extractAar(ga, ver.get(ga)));
    mergeJars(out.resolve("android-libs.jar"), libs.stream().filter(mainSet::contains).collect(Collectors.toList()), ver, kind, aarDirs);
    mergeJars(out.resolve("android-test-libs.jar"), libs.stream().filter(g -> !mainSet.contains(g)).collect(Collectors.toList()), ver, kind, aarDirs);

    // ---- 3. manifest, resources, R ----
    String pkg = opt.get("package");
    Path mergedManifest = mergeManifests(base.resolve(opt.getOrDefault("manifest", "src/main/AndroidManifest.xml")), aarDirs, pkg);
    pkg = readPackage(mergedManifest);
    List<Path> resDirs = new ArrayList<>();
    Path appRes = base.resolve(opt.getOrDefault("res", "src/main/res"));
    if (Files.isDirectory(appRes)) resDirs.add(appRes);
    Path filtered = out.resolve("res");
    deleteTree(filtered);
    for (Map.Entry<String, Path> e : aarDirs.entrySet()) {
      Path r = e.getValue().resolve("res");
      if (!Files.isDirectory(r) || isEmptyTree(r)) continue;
      Path dst = filtered.resolve(e.getKey().replace(':', '_'));
      filterRes(r, dst);
      if (!isEmptyTree(dst)) resDirs.add(dst);
    }
    Path apk = out.resolve("resources.ap_");
    Path symDir = out.resolve("symbols");
    Files.createDirectories(symDir);
    Files.createDirectories(out.resolve("aapt-gen"));
    List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "--auto-add-overlay",
        "--no-version-vectors", "-M", mergedManifest.toString(), "-I", opt.getOrDefault("framework-res", "/usr/share/android-framework-res/framework-res.apk"),
        "-F", apk.toString(), "-J", out.resolve("aapt-gen").toString(), "--output-text-symbols", symDir.toString()));
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    Path assets = base.resolve(opt.getOrDefault("assets", "src/main/assets"));
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    run(cmd, null);
    Symbols all = Symbols.read(symDir.resolve("R.txt"));
    deleteTree(rDir);
    writeR(rDir, pkg, all, all, true);
    Map<String, Symbols> byPkg = new TreeMap<>();
    for (Map.Entry<String, Path> e : aarDirs.entrySet()) {
      Path rtxt = e.getValue().resolve("R.txt");
      if (!Files.exists(rtxt)) continue;
      String lp = readPackage(e.getValue().resolve("AndroidManifest.xml"));
      if (lp == null || lp.equals(pkg)) continue;
      byPkg.computeIfAbsent(lp, k -> new Symbols()).addAll(Symbols.read(rtxt));
    }
    int fakes = 0;
    for (Map.Entry<String, Symbols> e : byPkg.entrySet()) fakes += writeR(rDir, e.getKey(), e.getValue(), all, false);
    System.out.println("[android] R classes for " + (byPkg.size() + 1) + " packages, " + fakes + " library symbols not in the APK got placeholder ids");

    // ---- 4. Robolectric test config ----
    Path cfg = cfgDir.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg, "android_merged_manifest=" + mergedManifest + "\n"
        + "android_resource_apk=" + apk + "\n"
        + "android_custom_package=" + pkg + "\n");
    Files.writeString(state, fp);
    System.out.println("[android] " + libs.size() + " libraries (" + aarDirs.size() + " AARs), package " + pkg + ", "
        + (System.currentTimeMillis() - t0) + " ms");
  }

  // ------------------------------------------------------------------ resolution
  static final Map<String, Pom> poms = new HashMap<>();

  static class Dep {
    String g, a, v, scope, type; boolean optional;
    String ga() { return g + ":" + a; }
  }

  static class Pom {
    String g, a, v, packaging = "jar";
    Map<String, String> props = new HashMap<>();
    Map<String, String> mgmt = new HashMap<>();
    List<Dep> deps = new ArrayList<>();
  }

  static boolean isRootOnMavenPath(String ga) { return mavenGAs.contains(ga); }

  static boolean skip(String ga) { return ga.startsWith("org.jetbrains.kotlin:") || mavenGAs.contains(ga); }

  static Map<String, String> resolveVersions(List<String> roots) throws Exception {
    Map<String, String> ver = new HashMap<>();
    for (String r : roots) { String[] p = r.split(":"); bump(ver, p[0] + ":" + p[1], p[2]); }
    for (int pass = 0; pass < 20; pass++) {
      Map<String, String> before = new HashMap<>(ver);
      Set<String> seen = new HashSet<>();
      List<String> level = roots.stream().map(r -> r.split(":")[0] + ":" + r.split(":")[1]).distinct().collect(Collectors.toList());
      seen.addAll(level);
      while (!level.isEmpty()) {
        prefetchPoms(level, ver);
        List<String> next = new ArrayList<>();
        for (String ga : level) {
          for (Dep d : deps(ga, ver.get(ga))) {
            if (skip(d.ga())) continue;
            bump(ver, d.ga(), d.v);
            if (seen.add(d.ga())) next.add(d.ga());
          }
        }
        level = next;
      }
      align(ver);
      if (before.equals(ver)) return ver;
    }
    throw new IllegalStateException("version resolution did not converge");
  }

  /** Gradle keeps these families on one version through constraints in .module files; POMs lack them. */
  static void align(Map<String, String> ver) {
    Set<String> groups = new HashSet<>(split(opt.getOrDefault("align-groups", "")));
    Map<String, String> max = new HashMap<>();
    for (Map.Entry<String, String> e : ver.entrySet()) {
      String g = e.getKey().split(":")[0];
      if (groups.contains(g)) max.merge(g, e.getValue(), (a, b) -> compareVersions(a, b) >= 0 ? a : b);
    }
    for (Map.Entry<String, String> e : new ArrayList<>(ver.entrySet())) {
      String g = e.getKey().split(":")[0];
      if (max.containsKey(g)) bump(ver, e.getKey(), max.get(g));
      // an old single-platform artifact X and the multiplatform X-android/X-jvm it became are one library
      for (String suffix : List.of("-android", "-jvm")) {
        String kmp = ver.get(e.getKey() + suffix);
        if (kmp != null) bump(ver, e.getKey(), kmp);
      }
    }
  }

  static LinkedHashSet<String> walk(List<String> roots, Map<String, String> ver) throws Exception {
    LinkedHashSet<String> seen = new LinkedHashSet<>();
    Deque<String> q = new ArrayDeque<>();
    for (String r : roots) { String ga = r.split(":")[0] + ":" + r.split(":")[1]; if (seen.add(ga)) q.add(ga); }
    while (!q.isEmpty()) {
      String ga = q.poll();
      for (Dep d : deps(ga, ver.get(ga))) if (!skip(d.ga()) && seen.add(d.ga())) q.add(d.ga());
    }
    return seen;
  }

  static List<Dep> deps(String ga, String v) throws Exception {
    Pom p = pom(ga.split(":")[0], ga.split(":")[1], v);
    List<Dep> r = new ArrayList<>();
    for (Dep d : p.deps) {
      String s = d.scope == null ? "compile" : d.scope;
      if (d.optional || !(s.equals("compile") || s.equals("runtime"))) continue;
      if (d.v == null) { System.out.println("[android] WARNING: no version for " + d.ga() + " in " + ga); continue; }
      r.add(d);
    }
    return r;
  }

  /** "aar", "jar" or null (no file: pom packaging or Kotlin-multiplatform root module). */
  static String fileKind(String ga, String v) throws Exception {
    Pom p = pom(ga.split(":")[0], ga.split(":")[1], v);
    for (Dep d : p.deps)
      if (d.g.equals(p.g) && (d.a.equals(p.a + "-android") || d.a.equals(p.a + "-jvm"))) return null;
    if (p.packaging.equals("pom") || p.packaging.equals("missing")) return null;
    if (p.packaging.equals("aar")) return "aar";
    return "jar";
  }

  static Map<String, String> pins;   // [full] "g:a" or "g:*" -> forced version (overrides highest-wins)

  static String pinFor(String ga) {
    if (pins == null) {
      pins = new HashMap<>();
      for (String x : split(opt.getOrDefault("pins", ""))) { int i = x.lastIndexOf(':'); pins.put(x.substring(0, i), x.substring(i + 1)); }
    }
    String p = pins.get(ga);
    return p != null ? p : pins.get(ga.split(":")[0] + ":*");
  }

  static void bump(Map<String, String> ver, String ga, String v) {
    String pin = pinFor(ga);
    if (pin != null) { ver.put(ga, pin); return; }
    String old = ver.get(ga);
    if (old == null || compareVersions(v, old) > 0) ver.put(ga, v);
  }

  static int compareVersions(String a, String b) {
    String[] x = a.split("[.-]"), y = b.split("[.-]");
    for (int i = 0; i < Math.max(x.length, y.length); i++) {
      String p = i < x.length ? x[i] : "", q = i < y.length ? y[i] : "";
      boolean pn = p.matches("\\d+"), qn = q.matches("\\d+");
      int c;
      if (pn && qn) c = Long.compare(Long.parseLong(p), Long.parseLong(q));
      else if (p.isEmpty()) c = qn ? -1 : 1;      // 1.0 < 1.0.1 ; 1.0 > 1.0-alpha
      else if (q.isEmpty()) c = pn ? 1 : -1;
      else if (pn) c = 1;
      else if (qn) c = -1;
      else c = p.compareTo(q);
      if (c != 0) return c;
    }
    return 0;
  }

  static Path file(String ga, String v, String ext) {
    String[] p = ga.split(":");
    return repo.resolve(p[0].replace('.', '/')).resolve(p[1]).resolve(v).resolve(p[1] + "-" + v + "." + ext);
  }

  static String[] coord(String ga, String v, String type) { String[] p = ga.split(":"); return new String[] {p[0], p[1], v, type}; }

  static void prefetchPoms(List<String> gas, Map<String, String> ver) throws Exception {
    List<String[]> miss = new ArrayList<>();
    for (String ga : gas) if (!Files.exists(file(ga, ver.get(ga), "pom"))) miss.add(coord(ga, ver.get(ga), "pom"));
    fetch(miss);
  }

  /** Download artifacts with Maven itself (one nested build for the whole batch). */
  static Set<String> notServed;   // [full] negative cache: coordinates the registry did not serve on an earlier run

  static void fetch(List<String[]> coords) throws Exception {
    Path ns = out.resolve("not-served.txt");
    if (notServed == null) notServed = Files.exists(ns) ? new TreeSet<>(Files.readAllLines(ns)) : new TreeSet<>();
    coords = coords.stream().filter(c -> !notServed.contains(String.join(":", c))).collect(Collectors.toList());
    if (coords.isEmpty()) return;
    StringBuilder sb = new StringBuilder("<project xmlns=\"http://maven.apache.org/POM/4.0.0\"><modelVersion>4.0.0</modelVersion>"
        + "<groupId>local.android</groupId><artifactId>fetch</artifactId><version>1</version><packaging>pom</packaging><dependencies>");
    for (String[] c : coords)
      sb.append("<dependency><groupId>").append(c[0]).append("</groupId><artifactId>").append(c[1]).append("</artifactId><version>")
          .append(c[2]).append("</version><type>").append(c[3]).append("</type><exclusions><exclusion><groupId>*</groupId>"
              + "<artifactId>*</artifactId></exclusion></exclusions></dependency>");
    sb.append("</dependencies></project>");
    Path dir = out.resolve("fetch");
    Files.createDirectories(dir);
    Files.writeString(dir.resolve("pom.xml"), sb);
    System.out.println("[android] fetching " + coords.size() + " artifacts with Maven");
    List<String> cmd = new ArrayList<>(List.of(mvn, "-B", "-q", "-f", dir.resolve("pom.xml").toString(),
        "-Dmaven.repo.local=" + repo, "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve"));
    if (offline) cmd.add(1, "-o");
    try { run(cmd, null); }
    catch (IOException e) {
      // a batch fails as a whole; retry one by one, trying jar for missing aar and vice versa
      for (String[] c : coords) {
        if (Files.exists(file(c[0] + ":" + c[1], c[2], c[3]))) continue;
        List<String> one = new ArrayList<>(List.of(mvn, "-B", "-q", "-Dmaven.repo.local=" + repo,
            "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:get", "-Dtransitive=false",
            "-Dartifact=" + c[0] + ":" + c[1] + ":" + c[2] + ":" + c[3]));
        try { run(one, null); } catch (IOException ignored) {
          System.out.println("[android] could not fetch " + String.join(":", c));
          notServed.add(String.join(":", c));
          Files.write(ns, notServed);
        }
      }
    }
  }

  static Pom pom(String g, String a, String v) throws Exception {
    String key = g + ":" + a + ":" + v;
    Pom cached = poms.get(key);
    if (cached != null) return cached;
    Path f = file(g + ":" + a, v, "pom");
    if (!Files.exists(f)) fetch(List.<String[]>of(new String[] {g, a, v, "pom"}));
    if (!Files.exists(f)) {   // [full] not served: an empty POM, so the walk goes on without it
      System.out.println("[android] NOT SERVED (pom): " + key);
      Pom m = new Pom(); m.g = g; m.a = a; m.v = v; m.packaging = "missing";
      poms.put(key, m);
      return m;
    }
    Element root = parse(f).getDocumentElement();
    Pom p = new Pom();
    Element parent = child(root, "parent");
    Pom pp = null;
    if (parent != null) {
      pp = pom(text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version"));
      p.props.putAll(pp.props);
      p.mgmt.putAll(pp.mgmt);
    }
    p.g = text(root, "groupId") != null ? text(root, "groupId") : (pp != null ? pp.g : g);
    p.a = a;
    p.v = text(root, "version") != null ? text(root, "version") : v;
    if (text(root, "packaging") != null) p.packaging = text(root, "packaging").trim();
    Element props = child(root, "properties");
    if (props != null) for (Element e : children(props)) p.props.put(e.getTagName(), e.getTextContent().trim());
    p.props.put("project.groupId", p.g); p.props.put("pom.groupId", p.g);
    p.props.put("project.version", p.v); p.props.put("pom.version", p.v); p.props.put("version", p.v);
    if (pp != null) { p.props.put("project.parent.version", pp.v); p.props.put("project.parent.groupId", pp.g); }
    Element dm = child(root, "dependencyManagement");
    if (dm != null && child(dm, "dependencies") != null) {
      for (Element d : children(child(dm, "dependencies"))) {
        String dg = interp(text(d, "groupId"), p), da = interp(text(d, "artifactId"), p), dv = interp(text(d, "version"), p);
        if ("import".equals(text(d, "scope"))) {
          Pom bom;
          try { bom = pom(dg, da, cleanVersion(dv)); }
          catch (IOException ex) {   // [full] an imported BOM the registry does not serve: warn and go on
            System.out.println("[android] WARNING: BOM " + dg + ":" + da + ":" + dv + " (imported by " + g + ":" + a + ":" + v + ") not available; its managed versions are unknown");
            continue;
          }
          for (Map.Entry<String, String> e : bom.mgmt.entrySet()) p.mgmt.putIfAbsent(e.getKey(), e.getValue());
        } else if (dv != null) p.mgmt.put(dg + ":" + da, cleanVersion(dv));
      }
    }
    if (pp != null) p.deps.addAll(pp.deps);
    Element ds = child(root, "dependencies");
    if (ds != null) {
      for (Element d : children(ds)) {
        Dep x = new Dep();
        x.g = interp(text(d, "groupId"), p); x.a = interp(text(d, "artifactId"), p);
        String dv = interp(text(d, "version"), p);
        x.v = dv != null ? cleanVersion(dv) : p.mgmt.get(x.g + ":" + x.a);
        x.scope = text(d, "scope"); x.type = text(d, "type");
        x.optional = "true".equals(text(d, "optional"));
        p.deps.add(x);
      }
    }
    poms.put(key, p);
    return p;
  }

  static String cleanVersion(String v) {
    if (v == null) return null;
    v = v.trim();
    if (v.startsWith("[") || v.startsWith("(")) {   // ranges: [1.2.3] or [1.0,2.0) -> take the lower / only bound
      String inner = v.substring(1, v.length() - 1);
      String lo = inner.split(",")[0].trim();
      return lo.isEmpty() ? inner.split(",")[1].trim() : lo;
    }
    return v;
  }

  static String interp(String s, Pom p) {
    if (s == null) return null;
    for (int i = 0; i < 10 && s.contains("${"); i++) {
      Matcher m = Pattern.compile("\\$\\{([^}]+)}").matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(p.props.getOrDefault(m.group(1), m.group())));
      m.appendTail(sb);
      if (sb.toString().equals(s)) break;
      s = sb.toString();
    }
    return s.trim();
  }

  // ------------------------------------------------------------------ AAR extraction and jar merging
  static Path extractAar(String ga, String v) throws IOException {
    Path dir = out.resolve("aars").resolve(ga.replace(':', '_') + "-" + v);
    if (Files.exists(dir.resolve(".done"))) return dir;
    deleteTree(dir);
    try (ZipFile z = new ZipFile(file(ga, v, "aar").toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        if (e.isDirectory()) continue;
        Path t = dir.resolve(e.getName()).normalize();
        if (!t.startsWith(dir)) continue;
        Files.createDirectories(t.getParent());
        try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
      }
    }
    Files.writeString(dir.resolve(".done"), "");
    return dir;
  }

  static void mergeJars(Path target, List<String> gas, Map<String, String> ver, Map<String, String> kind, Map<String, Path> aarDirs) throws IOException {
    List<Path> jars = new ArrayList<>();
    for (String ga : gas) {
      if (kind.get(ga).equals("aar")) {
        Path d = aarDirs.get(ga);
        if (Files.exists(d.resolve("classes.jar"))) jars.add(d.resolve("classes.jar"));
        Path libsDir = d.resolve("libs");
        if (Files.isDirectory(libsDir)) try (Stream<Path> s = Files.list(libsDir)) { s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(jars::add); }
      } else jars.add(file(ga, ver.get(ga), "jar"));
    }
    Map<String, ByteArrayOutputStream> services = new TreeMap<>();
    Set<String> names = new HashSet<>();
    int dups = 0;
    Path tmp = target.resolveSibling(target.getFileName() + ".tmp");
    try (ZipOutputStream zo = new ZipOutputStream(new BufferedOutputStream(Files.newOutputStream(tmp)))) {
      zo.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
      zo.write("Manifest-Version: 1.0\r\nCreated-By: AndroidBuild.java\r\n\r\n".getBytes(StandardCharsets.UTF_8));
      zo.closeEntry();
      names.add("META-INF/MANIFEST.MF");
      for (Path j : jars) {
        try (ZipFile z = new ZipFile(j.toFile())) {
          for (ZipEntry e : Collections.list(z.entries())) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                || n.startsWith("META-INF/versions/") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
            if (n.startsWith("META-INF/services/")) {
              ByteArrayOutputStream b = services.computeIfAbsent(n, k -> new ByteArrayOutputStream());
              try (InputStream in = z.getInputStream(e)) { in.transferTo(b); }
              b.write('\n');
              continue;
            }
            if (!names.add(n)) {
              if (n.endsWith(".class") || n.endsWith(".kotlin_module")) { dups++; if (dups <= 5) System.out.println("[android] duplicate " + n + " in " + j.getFileName()); }
              continue;
            }
            ZipEntry ne = new ZipEntry(n);
            ne.setTime(0);
            zo.putNextEntry(ne);
            try (InputStream in = z.getInputStream(e)) { in.transferTo(zo); }
            zo.closeEntry();
          }
        }
      }
      for (Map.Entry<String, ByteArrayOutputStream> e : services.entrySet()) {
        zo.putNextEntry(new ZipEntry(e.getKey()));
        zo.write(e.getValue().toByteArray());
        zo.closeEntry();
      }
    }
    Files.move(tmp, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    System.out.println("[android] " + target.getFileName() + ": " + jars.size() + " jars merged" + (dups > 0 ? ", " + dups + " duplicate classes dropped" : ""));
  }

  // ------------------------------------------------------------------ manifests
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

  static Path mergeManifests(Path appManifest, Map<String, Path> aarDirs, String pkgOverride) throws Exception {
    Document doc = parseNs(appManifest);
    Element man = doc.getDocumentElement();
    if (pkgOverride != null && !pkgOverride.isEmpty()) man.setAttribute("package", pkgOverride);
    String pkg = man.getAttribute("package");
    Element app = null;
    for (Element e : children(man)) if (e.getTagName().equals("application")) app = e;
    if (app == null) { app = doc.createElement("application"); man.appendChild(app); }
    Set<String> have = new HashSet<>();
    for (Element e : children(app)) have.add(fqcn(e.getAttributeNS(ANDROID_NS, "name"), pkg));
    for (Path d : aarDirs.values()) {
      Path m = d.resolve("AndroidManifest.xml");
      if (!Files.exists(m)) continue;
      Document ld = parseNs(m);
      String lp = ld.getDocumentElement().getAttribute("package");
      for (Element la : children(ld.getDocumentElement())) {
        if (!la.getTagName().equals("application")) continue;
        for (Element c : children(la)) {
          if (!c.getTagName().equals("activity")) continue;   // providers/receivers/services are left out on purpose
          String name = fqcn(c.getAttributeNS(ANDROID_NS, "name"), lp);
          if (!have.add(name)) continue;
          Element imp = (Element) doc.importNode(c, true);
          imp.setAttributeNS(ANDROID_NS, "android:name", name);
          app.appendChild(imp);
        }
      }
    }
    Path merged = out.resolve("AndroidManifest.xml");
    Transformer t = TransformerFactory.newInstance().newTransformer();
    StringWriter sw = new StringWriter();
    t.transform(new DOMSource(doc), new StreamResult(sw));
    Files.writeString(merged, sw.toString().replace("${applicationId}", pkg));
    return merged;
  }

  static String fqcn(String n, String pkg) { return n.startsWith(".") ? pkg + n : (n.contains(".") ? n : pkg + "." + n); }

  static String readPackage(Path manifest) throws Exception {
    if (!Files.exists(manifest)) return null;
    String p = parseNs(manifest).getDocumentElement().getAttribute("package");
    return p.isEmpty() ? null : p;
  }

  // ------------------------------------------------------------------ resources
  static final Pattern VERSION_QUAL = Pattern.compile("-v(\\d+)$");

  /** Copies an AAR's res/, leaving out what aapt v1 (framework-res of API frameworkApi) cannot compile. */
  static void filterRes(Path src, Path dst) throws IOException {
    try (Stream<Path> dirs = Files.list(src)) {
      for (Path d : dirs.collect(Collectors.toList())) {
        if (!Files.isDirectory(d)) continue;
        Matcher m = VERSION_QUAL.matcher(d.getFileName().toString());
        if (m.find() && Integer.parseInt(m.group(1)) > frameworkApi) continue;
        try (Stream<Path> fs = Files.list(d)) {
          for (Path f : fs.collect(Collectors.toList())) {
            Path t = dst.resolve(d.getFileName().toString()).resolve(f.getFileName().toString());
            Files.createDirectories(t.getParent());
            if (f.toString().endsWith(".xml")) {
              String x = Files.readString(f);
              String y = fixXml(x);
              Files.writeString(t, y);
            } else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
          }
        }
      }
    }
  }

  static final List<String> NEW_ATTRS = List.of("lStar");

  static String fixXml(String x) {
    x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item name=\"$1\" type=\"id\"/>");   // aapt2 shorthand
    for (String a : NEW_ATTRS) {
      x = x.replaceAll("\\s+android:" + a + "=\"[^\"]*\"", "");                                // attribute use
      x = x.replaceAll("<attr name=\"android:" + a + "\"\\s*/>", "");                          // in declare-styleable
      x = x.replaceAll("<item name=\"android:" + a + "\">[^<]*</item>", "");                   // in styles
    }
    return x;
  }

  // ------------------------------------------------------------------ R classes
  static class Symbols {
    // type -> name -> value ("0x7f..." or "{ 0x..., ... }")
    final Map<String, LinkedHashMap<String, String>> map = new TreeMap<>();
    final Map<String, String> decl = new HashMap<>();   // "type name" -> "int" or "int[]"

    static Symbols read(Path f) throws IOException {
      Symbols s = new Symbols();
      for (String line : Files.readAllLines(f)) {
        line = line.trim();
        if (line.isEmpty()) continue;
        String[] p = line.split(" ", 4);
        if (p.length < 4) continue;
        s.map.computeIfAbsent(p[1], k -> new LinkedHashMap<>()).put(p[2], p[3].trim());
        s.decl.put(p[1] + " " + p[2], p[0]);
      }
      return s;
    }

    void addAll(Symbols o) {
      for (Map.Entry<String, LinkedHashMap<String, String>> e : o.map.entrySet())
        for (Map.Entry<String, String> f : e.getValue().entrySet()) {
          map.computeIfAbsent(e.getKey(), k -> new LinkedHashMap<>()).putIfAbsent(f.getKey(), f.getValue());
          decl.putIfAbsent(e.getKey() + " " + f.getKey(), o.decl.get(e.getKey() + " " + f.getKey()));
        }
    }

    String get(String type, String name) { Map<String, String> m = map.get(type); return m == null ? null : m.get(name); }
  }

  static int fakeId = 0x7fff0000;

  /** Returns the number of symbols that got a placeholder id. */
  static int writeR(Path root, String pkg, Symbols wanted, Symbols all, boolean isFinal) throws IOException {
    int fakes = 0;
    StringBuilder sb = new StringBuilder("/* generated by tools/AndroidBuild.java */\npackage " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, LinkedHashMap<String, String>> t : wanted.map.entrySet()) {
      String type = t.getKey();
      sb.append("  public static final class ").append(type).append(" {\n    private ").append(type).append("() {}\n");
      for (Map.Entry<String, String> f : t.getValue().entrySet()) {
        String name = f.getKey();
        boolean arr = "int[]".equals(wanted.decl.get(type + " " + name));
        String v = all.get(type, name);
        if (v == null) {
          if (arr) {
            // styleable array not in the APK: rebuild it from attr ids where known
            String[] ids = f.getValue().replaceAll("[{}\\s]", "").split(",");
            v = "{ " + Arrays.stream(ids).filter(s -> !s.isEmpty()).map(s -> s).collect(Collectors.joining(", ")) + " }";
          } else if (type.equals("styleable")) v = f.getValue();       // index into an array: keep
          else { v = "0x" + Integer.toHexString(fakeId++); fakes++; }
        }
        sb.append("    public static ").append("final ").append(arr ? "int[] " : "int ").append(name)
            .append(" = ").append(v).append(";\n");
      }
      sb.append("  }\n");
    }
    sb.append("}\n");
    Path f = root.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb);
    return fakes;
  }

  // ------------------------------------------------------------------ helpers
  /** Copies the source trees (--sources) to --staged, leaving out the files that the quarantine list names. */
  static void stageSources() throws IOException {
    Path list = base.resolve(opt.get("quarantine")), staged = base.resolve(opt.get("staged"));
    Set<String> left = new HashSet<>();
    if (Files.exists(list))
      for (String l : Files.readAllLines(list)) if (!l.isBlank() && !l.trim().startsWith("#")) left.add(l.trim());
    deleteTree(staged);
    int n = 0;
    for (String dir : split(opt.get("sources"))) {
      Path root = base.resolve(dir);
      if (!Files.isDirectory(root)) continue;
      try (Stream<Path> s = Files.walk(root)) {
        for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          if (left.contains(base.relativize(f).toString().replace(File.separatorChar, '/'))) continue;
          Path dst = staged.resolve(base.relativize(f));
          Files.createDirectories(dst.getParent());
          Files.copy(f, dst);
          n++;
        }
      }
    }
    System.out.println("[android] staged " + n + " source files, " + left.size() + " quarantined");
  }

  static List<String> split(String s) {
    if (s == null) return new ArrayList<>();
    return Arrays.stream(s.split("[,\\s]+")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
  }

  static void run(List<String> cmd, Path dir) throws IOException, InterruptedException {
    ProcessBuilder pb = new ProcessBuilder(cmd).inheritIO();
    if (dir != null) pb.directory(dir.toFile());
    int rc = pb.start().waitFor();
    if (rc != 0) throw new IOException("command failed (" + rc + "): " + String.join(" ", cmd.subList(0, Math.min(cmd.size(), 8))) + " ...");
  }

  static Document parse(Path f) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(false);
    return dbf.newDocumentBuilder().parse(f.toFile());
  }

  static Document parseNs(Path f) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    return dbf.newDocumentBuilder().parse(f.toFile());
  }

  static Element child(Element e, String name) {
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && (((Element) n).getTagName().equals(name) || name.equals(n.getLocalName()))) return (Element) n;
    return null;
  }

  static List<Element> children(Element e) {
    List<Element> r = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) r.add((Element) n);
    return r;
  }

  static String text(Element e, String name) { Element c = child(e, name); return c == null ? null : c.getTextContent().trim(); }

  static String treeStamp(Path p) throws IOException {
    if (!Files.exists(p)) return "";
    try (Stream<Path> s = Files.walk(p)) {
      return s.map(x -> { try { return x + "@" + Files.getLastModifiedTime(x).toMillis(); } catch (IOException e) { return x.toString(); } })
          .sorted().collect(Collectors.joining(";"));
    }
  }

  static String sha(String s) throws Exception {
    byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
    StringBuilder sb = new StringBuilder();
    for (byte b : d) sb.append(String.format("%02x", b));
    return sb.toString();
  }

  static boolean isEmptyTree(Path p) throws IOException {
    try (Stream<Path> s = Files.walk(p)) { return s.noneMatch(Files::isRegularFile); }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
  }
}
