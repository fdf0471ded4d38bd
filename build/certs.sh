#!/usr/bin/env bash
# Makes the backend replacement's self-signed certificate and the trust store the app's JVM uses.
# The host names are those of stubs/hosts. Arguments: build dir, store password.
set -euo pipefail
target=$1; pass=$2
[ -e "$target/truststore.p12" ] && exit 0
san=dns:localhost,ip:127.0.0.1
for h in $(awk '$1=="127.0.0.1"{for(i=2;i<=NF;i++) print $i}' "$(dirname "$0")/../stubs/hosts"); do san="$san,dns:$h"; done
keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname CN=backend \
  -ext "SAN=$san" -storetype PKCS12 -keystore "$target/server.p12" -storepass "$pass" >/dev/null
keytool -exportcert -rfc -alias backend -keystore "$target/server.p12" -storepass "$pass" -file "$target/backend.pem"
keytool -importcert -noprompt -alias backend -file "$target/backend.pem" -storetype PKCS12 \
  -keystore "$target/truststore.p12" -storepass "$pass" >/dev/null
