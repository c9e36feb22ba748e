#!/usr/bin/env python3
"""Stand-in for the app's API and the support desk's API, which can't be had here.

It answers from seed.json: the review form of each service match, its workers' details, the
accounts and the phone numbers in use. It keeps the reviews and tickets it is sent, in memory,
for as long as it runs. Images are one placeholder; image paths in the seed data ("/images/...")
are sent back as addresses on this server.

Usage: api_server.py [port]   (8089 by default, as the app's api_base_url setting says)
"""
import json
import os
import re
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, "seed.json")) as f:
    SEED = json.load(f)
REVIEWS = dict(SEED["reviews"])  # service match id -> its review
TICKETS = []


def error(status, description, key=None, message=None):
    errors = [{"key": key, "message": message}] if key else []
    return status, {"code": status, "details": None, "error_description": description, "errors": errors}


def form_of(match_id):
    form = SEED["review_forms"].get(match_id)
    return (200, form) if form else error(404, "No service match %s" % match_id)


def rating_error(review):
    rating = review.get("rating")
    if not isinstance(rating, int) or not 1 <= rating <= 5:
        return error(422, "Please rate from 1 to 5 stars.", "rating", "must be from 1 to 5")
    return None


def get_review(match_id, query, body):
    return form_of(match_id)


def create_review(match_id, query, body):
    status, form = form_of(match_id)
    if status != 200:
        return status, form
    if match_id in REVIEWS:
        return error(422, "This service match has a review already.", "review", "exists")
    refusal = rating_error(body)
    if refusal:
        return refusal
    REVIEWS[match_id] = body
    return 201, form


def update_review(match_id, query, body):
    if match_id not in REVIEWS:
        return error(404, "This service match has no review to update.")
    refusal = rating_error(body)
    if refusal:
        return refusal
    REVIEWS[match_id] = body
    return form_of(match_id)


def get_staff(match_id, staff_id, query, body):
    status, form = form_of(match_id)
    if status != 200:
        return status, form
    if staff_id not in [s["id"] for s in form.get("staffs") or []]:
        return error(404, "No worker %s on service match %s" % (staff_id, match_id))
    return 200, SEED["staff_details"][staff_id]


def check_account(query, body):
    email = query.get("email", [""])[0]
    for account in SEED["accounts"]:
        if account["email"] == email:
            return 200, {"phone_verified": account["phone_verified"]}
    return error(404, "No account for %s" % email)


def check_phone_number(query, body):
    number = body.get("mobile_number", "")
    in_use = SEED["numbers_in_use"] + [a["mobile_number"] for a in SEED["accounts"] if a.get("mobile_number")]
    if number in in_use:
        return error(422, "This mobile number is in use.", "mobile_number", "is taken")
    return 200, {}


def create_ticket(query, body):
    for field in ("subject", "type", "service_match_id"):
        if not body.get(field):
            return error(422, "A ticket needs a %s." % field, field, "is missing")
    TICKETS.append(dict(body, id=len(TICKETS) + 1, status="open"))
    return 201, TICKETS[-1]


ROUTES = [
    ("GET", r"/api/service_matches/([^/]+)/review", get_review),
    ("POST", r"/api/service_matches/([^/]+)/review", create_review),
    ("PUT", r"/api/service_matches/([^/]+)/review", update_review),
    ("GET", r"/api/service_matches/([^/]+)/staffs/([^/]+)", get_staff),
    ("GET", r"/api/accounts/check", check_account),
    ("POST", r"/api/phone_numbers/check", check_phone_number),
    ("POST", r"/desk/tickets", create_ticket),
]


class Handler(BaseHTTPRequestHandler):
    def handle_any(self):
        url = urlparse(self.path)
        if self.command == "GET" and re.fullmatch(r"/images/[\w.-]+", url.path):
            with open(os.path.join(HERE, "placeholder.png"), "rb") as f:
                return self.send(200, f.read(), "image/png")
        length = int(self.headers.get("Content-Length") or 0)
        body = json.loads(self.rfile.read(length) or b"{}")
        for method, pattern, handler in ROUTES:
            match = re.fullmatch(pattern, url.path)
            if match and method == self.command:
                status, payload = handler(*match.groups(), parse_qs(url.query), body)
                break
        else:
            status, payload = error(404, "No route %s %s" % (self.command, url.path))
        host = "http://" + self.headers.get("Host", "localhost")
        text = json.dumps(payload).replace('"/images/', '"%s/images/' % host)
        self.send(status, text.encode(), "application/json")

    def send(self, status, data, content_type):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    do_GET = do_POST = do_PUT = handle_any

    def log_message(self, *args):
        pass


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8089
    ThreadingHTTPServer(("localhost", port), Handler).serve_forever()
