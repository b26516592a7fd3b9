#!/usr/bin/env bash
# Build-time settings that point the app's fixed host at this machine, for the stand-in backend
# (stubs/backend): a hosts file for -Djdk.net.hosts.file, a key and certificate for the host's name
# (keytool), and a trust store that holds only that certificate, for -Djavax.net.ssl.trustStore.
# Usage: tls.sh OUT_DIR HOST PASSWORD FORKS (the host's address: BACKEND_ADDRESS, 127.0.0.1 if unset; another
# loopback address such as 127.0.0.2 lets two checkouts run their tests at once)
set -euo pipefail
out=$1 host=$2 pass=$3 forks=$4
rm -rf "$out" && mkdir -p "$out"
# only the names in this file resolve: the host, localhost and this machine's own name, and the name
# that the app's network check (utilcode's NetworkUtils.isAvailable) looks up, as on a phone that is online
hosts() {
  printf '%s %s www.baidu.com\n127.0.0.1 localhost %s\n::1 localhost\n' "$1" "$host" "$(hostname)"
}
address=${BACKEND_ADDRESS:-127.0.0.1}
hosts "$address" > "$out/hosts"
# each test JVM that surefire forks (hostsN, N its fork number) has a backend of its own, at the same
# address with N added to its third number (127.0.0.1 -> 127.0.1.1, 127.0.2.1, ...)
IFS=. read -r a b c d <<< "$address"
for n in $(seq 1 "$forks"); do
  hosts "$a.$b.$((c + n)).$d" > "$out/hosts$n"
done
keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=$host" \
  -ext "SAN=dns:$host" -keystore "$out/server.p12" -storetype PKCS12 -storepass "$pass" -keypass "$pass" 2>/dev/null
keytool -exportcert -alias backend -keystore "$out/server.p12" -storepass "$pass" -file "$out/server.cer" 2>/dev/null
keytool -importcert -noprompt -alias backend -file "$out/server.cer" -keystore "$out/truststore.p12" \
  -storetype PKCS12 -storepass "$pass" 2>/dev/null
