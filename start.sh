#!/usr/bin/env bash
# Starts the app: the SQL Server stand-in (MariaDB with its schema), then the launcher activity in
# Robolectric with the API stand-in in the same JVM. Prints the screen's texts and saves
# target/screenshots/start.png.
set -euo pipefail
cd "$(dirname "$0")"
bash stubs/start-db.sh
mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
