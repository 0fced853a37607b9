#!/bin/bash
# Starts the app's local Parse server: parse-server over PostgreSQL on localhost:1337, with the
# app id and client key of the app's settings (src/main/res/values/parse.xml). Installs what is
# missing, returns once the server answers, and loads data.txt (a class name and a row a line)
# into each of its classes that is empty.
set -e
cd "$(dirname "$0")"
URL=http://localhost:1337/parse
APP_ID=hairstyletutorials
CLIENT_KEY=hairstyletutorials-client
MASTER_KEY=hairstyletutorials-master

if ! command -v pg_ctlcluster >/dev/null; then
	apt-get update -qq && apt-get install -y -qq postgresql >/dev/null
fi
[ -d node_modules/parse-server ] || npm install --no-audit --no-fund --no-package-lock >/dev/null

if ! curl -sf $URL/health >/dev/null; then
	[ -n "$(pg_lsclusters -h)" ] || pg_createcluster "$(ls /usr/lib/postgresql | sort -n | tail -1)" main >/dev/null
	read -r PG_VERSION PG_CLUSTER < <(pg_lsclusters -h | head -1 | awk '{print $1, $2}')
	pg_ctlcluster "$PG_VERSION" "$PG_CLUSTER" start >/dev/null 2>&1 || true
	until runuser -u postgres -- pg_isready -q; do sleep 1; done
	runuser -u postgres -- psql -qc "CREATE ROLE parse LOGIN PASSWORD 'parse'" 2>/dev/null || true
	runuser -u postgres -- createdb -O parse parse 2>/dev/null || true
	nohup node_modules/.bin/parse-server --appId $APP_ID --clientKey $CLIENT_KEY --masterKey $MASTER_KEY \
		--databaseURI postgres://parse:parse@localhost:5432/parse --port 1337 --mountPath /parse \
		> parse-server.log 2>&1 &
	for i in $(seq 60); do curl -sf $URL/health >/dev/null && break; sleep 1; done
	curl -sf $URL/health >/dev/null || { cat parse-server.log; exit 1; }
fi

HEADERS=(-H "X-Parse-Application-Id: $APP_ID" -H "X-Parse-Master-Key: $MASTER_KEY" -H "Content-Type: application/json")
for CLASS in $(cut -d' ' -f1 data.txt | sort -u); do
	if curl -sf "${HEADERS[@]}" "$URL/classes/$CLASS?limit=1" | grep -q '"results":\[\]'; then
		grep "^$CLASS " data.txt | while read -r _ BODY; do
			curl -sf "${HEADERS[@]}" -X POST --data "$BODY" "$URL/classes/$CLASS" >/dev/null
		done
	fi
done
echo "Parse server running at $URL"
