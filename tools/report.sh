#!/usr/bin/env bash
# Report mode: compiles EVERY source file of src/main/java (sources-left-out.txt is ignored) with
# stubs/ and the generated sources (R, bindings), and prints the remaining errors grouped by file
# (path relative to src/main/java), then an error count for each top folder and the total.
# Kotlin first, with the compiler jar that the kotlin-maven-plugin uses, seeing the Java sources;
# the Kotlin files with errors, and those that use them, are then left out until the rest compiles,
# so that javac still sees Kotlin's output for the others. Errors are counted from the first
# Kotlin run and from the javac run. Nothing of the normal build is touched: all goes to
# target/report (the full report: target/report/report.txt).
# Usage: tools/report.sh [-s]    (-s: print only the counts)
set -uo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
cd "$base"
out=target/report
rm -rf "$out" && mkdir -p "$out/kotlin" "$out/java"
mvn_() { mvn -q -B -o "$@" >/dev/null 2>&1 || mvn -q -B "$@" >/dev/null; }

# 1. AARs unpacked and R generated (the normal build's generate-sources)
mvn_ generate-sources || { echo "mvn generate-sources failed" >&2; exit 1; }
# 2. class path: the compile and provided dependencies, the AARs' jars
mvn_ dependency:build-classpath -Dmdep.outputFile="$out/cp.txt" -DincludeScope=compile || exit 1
cp=$(tr ':' '\n' < "$out/cp.txt" | grep '\.jar$' | tr '\n' ':')$(ls target/aar/*/classes.jar target/aar/*/libs/*.jar 2>/dev/null | tr '\n' ':')
# 3. the Kotlin compiler and its runtime dependencies, from the local Maven repository
kv=$(sed -n 's:.*<kotlin.version>\(.*\)</kotlin.version>.*:\1:p' pom.xml | head -1)
m2=${M2_REPO:-$HOME/.m2/repository}
kpom=$m2/org/jetbrains/kotlin/kotlin-compiler-embeddable/$kv/kotlin-compiler-embeddable-$kv.pom
[ -f "$kpom" ] || mvn_ dependency:get -Dartifact="org.jetbrains.kotlin:kotlin-compiler-embeddable:$kv" || exit 1
kcp=$(python3 - "$kpom" "$m2" <<'EOF'
import os, sys, xml.etree.ElementTree as ET
m2, ns, jars = sys.argv[2], {'m': 'http://maven.apache.org/POM/4.0.0'}, []
def add(pom):  # the jar and its compile and runtime dependencies, transitively
    jar = pom[:-4] + '.jar'
    if jar in jars or not os.path.exists(pom):
        return
    jars.append(jar)
    for d in ET.parse(pom).getroot().findall('m:dependencies/m:dependency', ns):
        g, a, v = (d.findtext('m:' + t, '', ns) for t in ('groupId', 'artifactId', 'version'))
        if (d.findtext('m:scope', 'compile', ns) in ('compile', 'runtime') and '$' not in v
                and d.findtext('m:optional', 'false', ns) != 'true'):
            add('%s/%s/%s/%s/%s-%s.pom' % (m2, g.replace('.', '/'), a, v, a, v))
add(sys.argv[1])
print(':'.join(j for j in jars if os.path.exists(j)))
EOF
)
# 4. the sources
roots=(src/main/java stubs target/generated-sources)
# (R$color.java stays out: the generated R.color is the same class)
# The files that the README names as left out because nothing calls them stay out here too: their
# errors would otherwise hide the Kotlin files that share one of their names (see step 5).
sed -n '/^### Left out because nothing calls them/,/^##* /s/^- `\([^`]*\)`.*/src\/main\/java\/\1/p' README.md > "$out/uncalled.txt"
find "${roots[@]}" -name '*.java' ! -name 'R$color.java' 2>/dev/null | sort | grep -vxFf "$out/uncalled.txt" > "$out/java-files.txt"
find "${roots[@]}" -name '*.kt' 2>/dev/null | sort | grep -vxFf "$out/uncalled.txt" > "$out/kt-files.txt"
cp "$out/kt-files.txt" "$out/kt-round.txt"

kotlinc() {  # $1: list of .kt files; writes $out/kotlin, prints the diagnostics
  rm -rf "$out/kotlin" && mkdir -p "$out/kotlin"
  { echo "-d"; echo "$out/kotlin"; echo "-cp"; echo "$cp"; cat "$1" "$out/java-files.txt"; } > "$out/kotlinc.args"
  java -Xmx6g -Xss8m -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect \
    -jvm-target 17 -nowarn -Xno-call-assertions -Xno-param-assertions \
    -Xnullability-annotations=@android.annotation:ignore "@$out/kotlinc.args" > "$out/kotlinc.out" 2>&1
  local rc=$?
  cat "$out/kotlinc.out"
  # a failure with no diagnostic means the compiler did not run (no jar, no memory...): stop
  if [ $rc != 0 ] && ! grep -qE ': error:|^exception:' "$out/kotlinc.out"; then
    echo "kotlinc did not run (exit $rc); see $out/kotlinc.out" >&2; exit 1
  fi
}
# 5. Kotlin: the first run gives the Kotlin errors; then leave out what fails until the rest builds
kotlinc "$out/kt-round.txt" > "$out/kotlin-round.log" || exit 1
cp "$out/kotlin-round.log" "$out/kotlin-errors.txt"
round=0
while grep -qE ': error:|^exception:' "$out/kotlin-round.log" && [ $round -lt 6 ]; do
  round=$((round + 1))
  # the failing files, and every Kotlin file that names one of them (by its file name)
  python3 - "$out" <<'EOF'
import os, re, sys
out = sys.argv[1]
kt = open(out + '/kt-round.txt').read().split()
bad = {os.path.normpath(m) for m in re.findall(r'^(\S+\.kt):\d+:\d+: error:', open(out + '/kotlin-round.log').read(), re.M)}
bad = {f for f in kt if os.path.normpath(f) in bad or os.path.abspath(f) in bad}
if not bad:
    sys.exit(3)  # no file to blame (the compiler failed otherwise): stop here
names = {os.path.basename(f)[:-3] for f in bad}
while True:
    more = {f for f in kt if f not in bad and
            set(re.findall(r'\b\w+\b', open(f, encoding='utf-8', errors='replace').read())) & names}
    if not more:
        break
    bad |= more
    names |= {os.path.basename(f)[:-3] for f in more}
open(out + '/kt-round.txt', 'w').write('\n'.join(f for f in kt if f not in bad) + '\n')
open(out + '/kt-left-out.txt', 'a').write(''.join(f + '\n' for f in sorted(bad)))
EOF
  [ $? = 3 ] && break
  if grep -q . "$out/kt-round.txt"; then kotlinc "$out/kt-round.txt" > "$out/kotlin-round.log" || exit 1
  else rm -rf "$out/kotlin"; mkdir -p "$out/kotlin"; : > "$out/kotlin-round.log"; fi
done
grep -qE ': error:|^exception:' "$out/kotlin-round.log" && { echo "(Kotlin gave no classes: javac runs without them)" >&2; rm -rf "$out/kotlin"; mkdir -p "$out/kotlin"; }
# 6. Java, with Kotlin's output; all errors, through attribution and flow analysis
javac -d "$out/java" -cp "$cp$out/kotlin" -encoding UTF-8 -nowarn -proc:none -implicit:none \
  -Xmaxerrs 1000000 -Xmaxwarns 0 -XDshould-stop.ifError=FLOW -source 17 -target 17 \
  "@$out/java-files.txt" > "$out/javac-errors.txt" 2>&1
rc=$?
if [ $rc != 0 ] && ! grep -qE '^\S+\.java:[0-9]+: error:' "$out/javac-errors.txt"; then
  echo "javac did not run (exit $rc); see $out/javac-errors.txt" >&2; exit 1
fi
# 7. the report
python3 - "$out" "${1:-}" <<'EOF'
import collections, os, re, sys
out, summary = sys.argv[1], sys.argv[2] == '-s'
full = open(out + '/report.txt', 'w')
def say(s=''):
    full.write(s + '\n')
    if not summary:
        print(s)
errs = collections.defaultdict(list)
def rel(p):
    p = os.path.relpath(os.path.abspath(p))
    return p[len('src/main/java/'):] if p.startswith('src/main/java/') else p
for m in re.finditer(r'^(\S+\.kt):(\d+):\d+: error: (.*)$', open(out + '/kotlin-errors.txt').read(), re.M):
    errs[rel(m.group(1))].append((int(m.group(2)), m.group(3)))
last = None
for line in open(out + '/javac-errors.txt', errors='replace'):
    m = re.match(r'^(\S+\.java):(\d+): error: (.*)$', line.rstrip('\n'))
    if m:
        last = [int(m.group(2)), m.group(3)]
        errs[rel(m.group(1))].append(last)
    elif last and re.match(r'^\s+(symbol|location):', line):
        last[1] += ' [' + ' '.join(line.split()) + ']'
    elif re.match(r'^\S+\.java:\d+: ', line) or re.match(r'^\d+ errors?$', line):
        last = None
def folder(f):
    p = f.split('/')
    if p[:4] == ['com', 'android', 'solove', 'yuncang']:
        return '/'.join(p[:5]) if len(p) > 5 else '/'.join(p[:4])
    return p[0] if len(p) > 1 else '.'
for f in sorted(errs):
    say('== %s (%d)' % (f, len(errs[f])))
    for ln, msg in errs[f]:
        say('  %d: %s' % (ln, msg))
say()
summary = False
by = collections.Counter()
files = collections.Counter()
for f, e in errs.items():
    by[folder(f)] += len(e); files[folder(f)] += 1
say('Errors by top folder (errors, files):')
for k in sorted(by):
    say('  %-45s %6d %5d' % (k, by[k], files[k]))
left = out + '/kt-left-out.txt'
kfiles = set(open(left).read().split()) if os.path.exists(left) else set()
kleft = {os.path.basename(f)[:-3] for f in kfiles}
via = sum(1 for f, e in errs.items() if f.endswith('.java') for ln, m in e
          if re.search(r'symbol: +(class|variable) (\w+)\]', m) and re.search(r'symbol: +\w+ (\w+)\]', m).group(1) in kleft)
say('Total: %d errors in %d files (Kotlin %d, Java %d)' % (
    sum(by.values()), len(errs), sum(len(e) for f, e in errs.items() if f.endswith('.kt')),
    sum(len(e) for f, e in errs.items() if f.endswith('.java'))))
say('(%d Kotlin files with errors, or using one, gave javac no classes; %d Java errors name one of them)' % (len(kfiles), via))
EOF
