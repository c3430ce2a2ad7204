#!/bin/bash
# Starts the database stand-in (PostgreSQL) for the translator, as the README, .ci/run and the
# tests need it:
# - installs PostgreSQL with apt-get when it is missing (root on Debian);
# - starts the newest installed version's cluster "main" (port 5432, TCP on localhost with
#   password authentication, as Debian sets it up);
# - creates the login role "SCOTT" with password tiger and its database "SCOTT", and loads
#   dictionary.sql (beside this script) into it as SCOTT;
# - with an argument NAME, also creates the database NAME owned by SCOTT, with dictionary.sql
#   loaded, e.g. for a test that wants a database of its own.
# Safe to run again: what exists is kept, the dictionary's tables keep their rows.
# Usage: start-db.sh [NAME]. Exit code 0 when all is ready, non-zero otherwise.
set -euo pipefail

if [ $# -gt 1 ] || { [ $# -eq 1 ] && [ -z "$1" ]; }
then
  echo "usage: $0 [NAME]" >&2
  exit 2
fi

here="$(cd "$(dirname "$0")" && pwd)"
dictionary="$here/dictionary.sql"

# Runs a command as the database's superuser, postgres.
as_postgres()
{
  if [ "$(id -u)" -eq 0 ]
  then
    runuser -u postgres -- "$@"
  else
    sudo -n -u postgres -- "$@"
  fi
}

# Runs SQL from standard input in database postgres as postgres; the variables given as NAME=VALUE
# arguments are quoted into it with :'NAME'.
psql_admin()
{
  local vars=()
  local v
  for v in "$@"
  do
    vars+=(-v "$v")
  done
  as_postgres psql -X -q -t -A -v ON_ERROR_STOP=1 "${vars[@]}" -d postgres
}

if ! ls /usr/lib/postgresql/*/bin/postgres > /dev/null 2>&1 || ! command -v pg_ctlcluster > /dev/null
then
  echo "start-db: installing PostgreSQL"
  apt-get update -q
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql
fi

# The server runs as postgres; it must be able to enter the directory it is started from.
cd /

version="$(ls /usr/lib/postgresql | sort -V | tail -n 1)"
if [ ! -d "/etc/postgresql/$version/main" ]
then
  pg_createcluster "$version" main
fi
if ! pg_ctlcluster "$version" main status > /dev/null 2>&1
then
  pg_ctlcluster "$version" main start
fi

# The login role SCOTT.
psql_admin <<'SQL'
SELECT CASE WHEN EXISTS (SELECT 1 FROM pg_roles WHERE rolname = 'SCOTT')
            THEN 'ALTER ROLE "SCOTT" LOGIN PASSWORD ''tiger'''
            ELSE 'CREATE ROLE "SCOTT" LOGIN PASSWORD ''tiger''' END
\gexec
SQL

# Creates the database $1 owned by SCOTT when there is none, and loads the dictionary into it.
make_database()
{
  local exists
  exists="$(echo "SELECT 1 FROM pg_database WHERE datname = :'name'" | psql_admin "name=$1")"
  if [ -z "$exists" ]
  then
    as_postgres createdb -O SCOTT -- "$1"
  fi
  PGPASSWORD=tiger PGOPTIONS="-c client_min_messages=warning" \
    psql -X -q -v ON_ERROR_STOP=1 -h localhost -p 5432 -U SCOTT -d "$1" -f "$dictionary"
  echo "start-db: database $1 ready on localhost:5432 (user SCOTT, password tiger)"
}

make_database SCOTT
if [ $# -eq 1 ] && [ "$1" != SCOTT ]
then
  make_database "$1"
fi
