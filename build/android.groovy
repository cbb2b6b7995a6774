// Runs inside Maven (gmavenplus, phase generate-sources, after dependency resolution).
// 1. unpack every AAR dependency (classes.jar, libs/*.jar, res/, AndroidManifest.xml, R.txt) to target/aar/
// 2. add classes.jar / libs/*.jar to the project's resolved artifacts => kotlinc, javac and surefire see them
// 3. aapt2 compile (per AAR, cached) + aapt2 link => target/app.ap_, app R.java and R.txt
// 4. R.java for every library package, from the AAR's own R.txt with the final ids from the app's R.txt
// 5. a naive merged AndroidManifest.xml (application children of all AARs) and Robolectric's test_config.properties
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

long t0 = System.currentTimeMillis()
def props = project.properties
File target = new File(project.build.directory)
File aarRoot = new File(target, 'aar')
File genR = new File(target, 'generated-sources/r')
String aapt2 = props['aapt2.executable']
String framework = props['android.framework.apk']
String appPkg = props['android.package']
File appManifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
File appRes = new File(project.basedir, 'src/main/res')
int maxApi = 29   // Debian's framework-res.apk is API 29; resource dirs for newer APIs reference framework resources it lacks

def run = { List<String> cmd ->
    def p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    def out = p.inputStream.text
    if (p.waitFor() != 0) throw new RuntimeException("failed (${p.exitValue()}): ${cmd.take(6).join(' ')} ...\n${out.take(4000)}")
    out
}

// framework attrs known to the API 29 framework-res (to drop <attr name="android:lStar"/>-style refs to newer ones)
File fwAttrsFile = new File(target, 'aar/framework-attrs.txt')
if (!fwAttrsFile.exists()) {
    fwAttrsFile.parentFile.mkdirs()
    fwAttrsFile.text = run([aapt2, 'dump', 'resources', framework]).readLines()
            .findResults { def m = (it =~ /resource 0x0101\w+ attr\/(\S+)/); m.find() ? m.group(1) : null }.join('\n')
}
Set<String> fwAttrs = fwAttrsFile.readLines() as Set

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'

def libs = []        // maps: artifact, dir, pkg, flat, scope
def extraArtifacts = []
def patched = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.version}")
    File stamp = new File(dir, '.extracted')
    if (!stamp.exists() || stamp.lastModified() < a.file.lastModified()) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(a.file).withCloseable { z ->
            z.entries().each { e ->
                String n = e.name
                if (e.directory) return
                if (!(n == 'classes.jar' || n.startsWith('libs/') && n.endsWith('.jar') || n.startsWith('res/') || n == 'AndroidManifest.xml' || n == 'R.txt')) return
                if (n.startsWith('res/')) {
                    def q = (n.split('/')[1] =~ /-v(\d+)/)
                    if (q.find() && (q.group(1) as int) > maxApi) return
                }
                File f = new File(dir, n); f.parentFile.mkdirs()
                if (n.startsWith('res/values') && n.endsWith('.xml')) {
                    String xml = z.getInputStream(e).getText('UTF-8')
                    String fixed = xml.replaceAll(/<attr name="android:(\w+)"\s*\/>/) { all, name -> fwAttrs.contains(name) ? all : '' }
                    if (fixed != xml) patched << "${a.artifactId}:${n}"
                    f.setText(fixed, 'UTF-8')
                } else {
                    f.withOutputStream { it << z.getInputStream(e) }
                }
            }
        }
        stamp.text = 'ok'
    }
    def jars = []
    if (new File(dir, 'classes.jar').exists()) jars << new File(dir, 'classes.jar')
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { jars << it }
    jars.eachWithIndex { File j, int i ->
        def art = new DefaultArtifact(a.groupId, a.artifactId, a.version, a.scope ?: 'compile', 'jar',
                i == 0 ? 'aar-classes' : "aar-lib${i}", jarHandler)
        art.file = j
        extraArtifacts << art
    }
    String manifest = new File(dir, 'AndroidManifest.xml').getText('UTF-8')
    String pkg = (manifest =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null }
    libs << [artifact: a, dir: dir, pkg: pkg, scope: a.scope]
}
// MojoExecutor calls project.setArtifactFilter() before every mojo, which rebuilds project.artifacts from
// the (private) resolvedArtifacts set, so the extra jars must go into resolvedArtifacts.
def all = new LinkedHashSet(project.@resolvedArtifacts)
all.addAll(extraArtifacts)
project.setResolvedArtifacts(all)
if (patched) log.info("android: dropped framework attrs unknown to API ${maxApi} in: ${patched}")

// ---- aapt2 compile (cached per AAR) ----
File flatDir = new File(target, 'aar-flat'); flatDir.mkdirs()
def overlays = []
libs.each { l ->
    File res = new File(l.dir, 'res')
    if (!res.isDirectory() || !res.listFiles()) return
    File flat = new File(flatDir, "${l.artifact.groupId}_${l.artifact.artifactId}.zip")
    if (!flat.exists() || flat.lastModified() < new File(l.dir, '.extracted').lastModified()) {
        run([aapt2, 'compile', '--dir', res.path, '-o', flat.path])
    }
    overlays << flat
}
File appFlat = new File(flatDir, '_app.zip')
appFlat.delete()
run([aapt2, 'compile', '--dir', appRes.path, '-o', appFlat.path])

// ---- naive manifest merge: app manifest + <application> children and <uses-permission> of every AAR ----
def parser = { File f -> new groovy.xml.XmlParser(false, false).parse(f) }
def app = parser(appManifest)
def application = app.application[0]
def nameOf = { n -> n.attribute('android:name') }
def seen = application.children().collect { "${it.name()}|${nameOf(it)}" } as Set
def perms = app.'uses-permission'.collect { nameOf(it) } as Set
libs.each { l ->
    File mf = new File(l.dir, 'AndroidManifest.xml')
    def m = parser(mf)
    m.'uses-permission'.each { p -> if (perms.add(nameOf(p))) app.children().add(0, p) }
    m.application.each { la ->
        la.children().each { c ->
            String key = "${c.name()}|${nameOf(c)}"
            if (c.attribute('tools:node') == 'remove') return
            if (seen.add(key)) {
                application.append(c)
            } else {
                // same component declared by several AARs (e.g. androidx.startup InitializationProvider): merge <meta-data>
                def existing = application.children().find { "${it.name()}|${nameOf(it)}" == key }
                c.children().each { mc ->
                    if (!existing.children().any { it.name() == mc.name() && nameOf(it) == nameOf(mc) }) existing.append(mc)
                }
            }
        }
    }
}
File merged = new File(target, 'AndroidManifest.xml')
def sw = new StringWriter()
new groovy.xml.XmlNodePrinter(new PrintWriter(sw)).print(app)
merged.setText(sw.toString().replace('${applicationId}', appPkg), 'UTF-8')

// ---- aapt2 link ----
genR.deleteDir(); genR.mkdirs()
File apk = new File(target, 'app.ap_')
File rTxt = new File(target, 'R.txt')
def link = [aapt2, 'link', '-o', apk.path, '-I', framework, '--manifest', merged.path, '--java', genR.path,
            '--auto-add-overlay', '--output-text-symbols', rTxt.path]
overlays.each { link += ['-R', it.path] }
link += ['-R', appFlat.path]
if (new File(project.basedir, 'src/main/assets').isDirectory()) link += ['-A', new File(project.basedir, 'src/main/assets').path]
run(link)

// ---- library R classes: fields from each AAR's R.txt, values from the app's final R.txt ----
def ids = [:]
rTxt.eachLine { line ->
    def m = (line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/)
    if (m.find()) ids["${m.group(2)}/${m.group(3)}"] = [m.group(1), m.group(4)]
}
def byPkg = [:].withDefault { new TreeMap<String, TreeMap<String, String>>() }
def missing = []
libs.each { l ->
    File lr = new File(l.dir, 'R.txt')
    if (!l.pkg || l.pkg == appPkg || !lr.exists() || lr.length() == 0) return
    lr.eachLine { line ->
        def m = (line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/)
        if (!m.find()) return
        String type = m.group(2), name = m.group(3)
        def v = ids["${type}/${name}"]
        if (v == null && type == 'styleable' && name.contains('_android_')) {
            v = ids["${type}/${name.replace('_android_', '_')}"]   // dropped android:X attr (e.g. lStar): alias to app attr X
        }
        if (v == null) { missing << "${l.pkg}.R.${type}.${name}"; v = [m.group(1), m.group(1) == 'int' ? '0' : '{ }'] }
        String decl = v[0] == 'int' ? "public static final int ${name} = ${v[1]};" : "public static final int[] ${name} = ${v[1]};"
        byPkg[l.pkg].computeIfAbsent(type) { new TreeMap() }[name] = decl
    }
}
byPkg.each { pkg, types ->
    File f = new File(genR, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs()
    f.withWriter('UTF-8') { w ->
        w << "/* generated from the AAR's R.txt with ids from the app's R.txt */\npackage ${pkg};\n\npublic final class R {\n"
        types.each { type, fields ->
            w << "  public static final class ${type} {\n"
            fields.values().each { w << "    ${it}\n" }
            w << "  }\n"
        }
        w << "}\n"
    }
}
if (missing) log.info("android: ${missing.size()} library R fields not found in app R.txt, set to 0: ${missing.take(10)}")
project.addCompileSourceRoot(genR.path)

// ---- the compiled files: an explicit list per work area in build/sources/*.txt (paths from the root, # comments) ----
// linked into target/selected-src, the one main source root kotlinc and javac read; stubs/lib and stubs/server join too
File selected = new File(target, 'selected-src')
selected.deleteDir(); selected.mkdirs()
File srcRoot = new File(project.basedir, 'src/main/java')
def listed = []
def lists = (new File(project.basedir, 'build/sources').listFiles()?.findAll { it.name.endsWith('.txt') }?.sort() ?: [])
// -Dsources.extra=a.txt,b.txt adds lists kept elsewhere (work in progress)
(props['sources.extra'] ?: System.getProperty('sources.extra') ?: '').split(',').findAll { it }.each { lists << new File(it) }
lists.each { lf ->
    lf.eachLine { line ->
        String p = line.replaceAll(/#.*/, '').trim()
        if (p) listed << p
    }
}
listed.unique().each { String p ->
    File src = new File(project.basedir, p)
    if (!src.isFile()) throw new RuntimeException("build/sources lists a missing file: ${p}")
    String rel = srcRoot.toPath().relativize(src.toPath()).toString()
    File linked = new File(selected, rel); linked.parentFile.mkdirs()
    java.nio.file.Files.createSymbolicLink(linked.toPath(), src.getCanonicalFile().toPath())
}
project.addCompileSourceRoot(selected.path)
File stubLib = new File(project.basedir, 'stubs/lib')
if (stubLib.isDirectory()) project.addCompileSourceRoot(stubLib.path)
File stubServer = new File(project.basedir, 'stubs/server')
if (stubServer.isDirectory()) project.addTestCompileSourceRoot(stubServer.path)
log.info("android: ${listed.unique().size()} listed source files")

// ---- Robolectric ----
File tc = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
tc.parentFile.mkdirs()
tc.text = "android_resource_apk=${apk.path}\nandroid_merged_manifest=${merged.path}\nandroid_custom_package=${appPkg}\n"

log.info("android: ${libs.size()} AARs, ${extraArtifacts.size()} jars added to class path, ${overlays.size()} resource overlays, " +
        "${byPkg.size()} library R classes, ${System.currentTimeMillis() - t0} ms")
