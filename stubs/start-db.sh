#!/usr/bin/env bash
# Starts this machine's MariaDB (the SQL Server stand-in) if it is not running, and loads
# stubs/sqlserver-standin.sql into it, which recreates the database with its seed rows.
set -e
cd "$(dirname "$0")"
if ! mysqladmin ping --silent >/dev/null 2>&1; then
  (service mariadb start || service mysql start || (mysqld_safe >/dev/null 2>&1 &)) >/dev/null 2>&1 || true
  for i in $(seq 1 30); do mysqladmin ping --silent >/dev/null 2>&1 && break; sleep 1; done
fi
mysql -u root < sqlserver-standin.sql
