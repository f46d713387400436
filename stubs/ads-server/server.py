#!/usr/bin/env python3
"""Stand-in for the app's ads server, which can't be had here.

Serves GET /<name> on 127.0.0.1 from the data folder: <name>.json when there is one, else the file
<name> itself (the single ad's icon). Each request reads the file anew, so a changed file is served
at once. Usage: server.py [port, default 8765] [data folder, default data/ beside this file]
"""
import http.server
import os
import sys

port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
data = sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data')


class Handler(http.server.BaseHTTPRequestHandler):
    def do_GET(self):
        name = os.path.basename(self.path.split('?')[0])
        for path, kind in ((os.path.join(data, name + '.json'), 'application/json'),
                           (os.path.join(data, name), 'application/octet-stream')):
            if name and os.path.isfile(path):
                with open(path, 'rb') as f:
                    body = f.read()
                self.send_response(200)
                self.send_header('Content-Type', kind)
                self.send_header('Content-Length', str(len(body)))
                self.end_headers()
                self.wfile.write(body)
                return
        self.send_error(404)


http.server.ThreadingHTTPServer(('127.0.0.1', port), Handler).serve_forever()
