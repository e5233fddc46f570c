"""Stand-in for the app's three REST services, for local runs and tests.

One small HTTP server answers for all three base URLs the app uses:
    http://127.0.0.1:PORT/usermanagement/api/
    http://127.0.0.1:PORT/crisismodifier/api/
    http://127.0.0.1:PORT/highfrequency/api/
Data is loaded from seed.json next to this script (or the path given as the second
argument); everything the app posts is kept in memory only.

Usage: python3 stubs/server.py [port] [seed.json]    (default port 8089, binds 127.0.0.1)
Python 3.11 standard library only.
"""

import json
import os
import secrets
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

UM = "/usermanagement/api/"
CM = "/crisismodifier/api/"
HF = "/highfrequency/api/"

MEMBER_KEYS = ("id", "fullName", "gender", "maritalStatus", "address", "email",
               "nationalId", "districtId", "wardId", "village", "memberId")


class BadRequest(Exception):
    pass


def is_int(v):
    return isinstance(v, int) and not isinstance(v, bool)


def require(obj, key, check, kind):
    """Return obj[key] if it passes check, else raise BadRequest naming the key."""
    if key not in obj or not check(obj[key]):
        raise BadRequest(f"'{key}' is missing or is not {kind}")
    return obj[key]


class Store:
    """Seed data plus everything posted while the server runs."""

    def __init__(self, seed):
        self.lock = threading.Lock()
        self.accounts = seed["accounts"]
        self.provinces = seed["provinces"]
        self.districts = seed["districts"]
        self.wards = seed["wards"]
        self.members = {m["id"]: m for m in seed["members"]}
        self.tasks = {t["id"]: t for t in seed["tasks"]}
        self.benefits = seed["taskBenefits"]
        self.forms = seed["forms"]
        self.fields = seed["fields"]
        self.dropdown_values = seed["dropDownValues"]
        self.codes = {}        # (memberInfoId, taskId) -> code
        self.issued = {}       # code -> {"memberId", "taskId", "redeemed", "completion"}
        self.attendance = []   # posted attendance records
        self.form_data = {}    # (formId, fieldId, memberId) -> posted value object

    def task_row(self, t):
        district = next((d["districtName"] for d in self.districts
                         if d["districtID"] == t["districtId"]), "")
        ward = next((w["name"] for w in self.wards if w["id"] == t["wardId"]), "")
        return {"id": t["id"], "name": t["name"], "subject": t["subject"],
                "description": t["description"], "districtId": t["districtId"],
                "hoursRequired": t["hoursRequired"], "startDate": t["startDate"],
                "endDate": t["endDate"], "districtName": district,
                "wardId": t["wardId"], "wardName": ward}

    def new_code(self):
        while True:
            code = str(100000 + secrets.randbelow(900000))
            if code not in self.issued:
                return code

    def complete(self, member_id, task_id, how):
        with self.lock:
            key = (member_id, task_id)
            if key not in self.codes:
                code = self.new_code()
                self.codes[key] = code
                self.issued[code] = {"memberId": member_id, "taskId": task_id,
                                     "redeemed": False, "completion": how}
            return self.codes[key]

    def benefits_for(self, code):
        with self.lock:
            entry = self.issued.get(code)
            if entry is None or entry["redeemed"]:
                return []
            phone = self.members[entry["memberId"]].get("phoneNumber", "")
            return [{"code": code, "taskId": b["taskId"], "stockProductId": b["stockProductId"],
                     "quantity": b["quantity"], "memberId": entry["memberId"], "redeemed": False,
                     "taskBenefitPercentage": b["taskBenefitPercentage"],
                     "taskBenefitId": b["taskBenefitId"], "taskBenefitName": b["taskBenefitName"],
                     "phoneNumber": phone}
                    for b in self.benefits if b["taskId"] == entry["taskId"]]

    def redeem(self, code, details):
        """Mark an issued code as used. Returns an error text, or None on success."""
        with self.lock:
            entry = self.issued.get(code)
            if entry is None:
                return f"Code {code} was not issued; please check the code."
            if entry["redeemed"]:
                return f"Code {code} has already been redeemed and no longer works."
            entry["redeemed"] = True
            entry["redemption"] = details
            return None


class Handler(BaseHTTPRequestHandler):
    store = None  # set in main()

    def send_json(self, status, payload):
        body = json.dumps(payload).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def read_json(self):
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length > 0 else b""
        try:
            return json.loads(raw.decode("utf-8"))
        except (UnicodeDecodeError, json.JSONDecodeError):
            raise BadRequest("Body is not valid JSON")

    def read_object(self):
        body = self.read_json()
        if not isinstance(body, dict):
            raise BadRequest("Body must be a JSON object")
        return body

    def do_GET(self):
        self.dispatch("GET")

    def do_POST(self):
        self.dispatch("POST")

    def dispatch(self, method):
        url = urlsplit(self.path)
        path = url.path
        query = parse_qs(url.query)
        try:
            route = ROUTES.get((method, path))
            if route is not None:
                status, payload = route(self, query)
            elif method == "GET" and path.startswith(CM + "TaskBenefit/redeem-code/"):
                code = unquote(path[len(CM + "TaskBenefit/redeem-code/"):])
                status, payload = 200, self.store.benefits_for(code)
            else:
                status, payload = 404, {"message": f"No endpoint for {method} {path}"}
        except BadRequest as e:
            status, payload = 400, {"message": str(e)}
        except Exception as e:  # keep the server up and answer in JSON
            status, payload = 500, {"message": f"Internal error: {e}"}
        self.send_json(status, payload)

    # ---- user management ----

    def login(self, query):
        body = self.read_object()
        email = require(body, "email", lambda v: isinstance(v, str), "a string")
        password = require(body, "password", lambda v: isinstance(v, str), "a string")
        for acc in self.store.accounts:
            if acc["email"].lower() == email.strip().lower() and acc["password"] == password:
                return 200, {"token": secrets.token_urlsafe(32), "userId": acc["userId"],
                             "devPartnerId": acc["devPartnerId"]}
        return 401, {"message": "Invalid email or password"}

    def provinces(self, query):
        return 200, self.store.provinces

    def districts(self, query):
        return 200, self.store.districts

    def wards(self, query):
        return 200, self.store.wards

    def member_info(self, query):
        return 200, [{k: m[k] for k in MEMBER_KEYS} for m in self.store.members.values()]

    # ---- crisis modifier ----

    def tasks(self, query):
        return 200, {"success": True,
                     "data": [self.store.task_row(t) for t in self.store.tasks.values()]}

    def complete_task(self, how):
        body = self.read_object()
        member_id = require(body, "memberInfoId", is_int, "an integer")
        task_id = require(body, "taskId", is_int, "an integer")
        if member_id not in self.store.members:
            return 404, {"message": f"Member {member_id} not found"}
        if task_id not in self.store.tasks:
            return 404, {"message": f"Task {task_id} not found"}
        self.store.complete(member_id, task_id, how)
        return 200, {"message": f"Task {task_id} {how} for member {member_id}; "
                                "redemption code issued"}

    def complete_member_task(self, query):
        return self.complete_task("completed")

    def force_task_complete(self, query):
        return self.complete_task("force-completed")

    def get_codes(self, query):
        try:
            member_id = int(query["memberId"][0])
            task_id = int(query["taskId"][0])
        except (KeyError, ValueError):
            raise BadRequest("Query needs integer memberId and taskId")
        with self.store.lock:
            code = self.store.codes.get((member_id, task_id))
        if code is None:
            return 404, {"message": f"No code found for member {member_id} on task {task_id}"}
        return 200, {"message": code}

    def redeem_benefit(self, query):
        body = self.read_object()
        code = require(body, "code", lambda v: isinstance(v, str) and v.strip(),
                       "a non-empty string").strip()
        details = {k: body.get(k) for k in ("phoneNumber", "memberId", "taskId",
                                            "userId", "reason")}
        error = self.store.redeem(code, details)
        if error is not None:
            return 400, {"message": error}
        return 200, {"message": f"Code {code} redeemed; benefits dispatched"}

    def register_attendance(self, query):
        body = self.read_object()
        record = {
            "memberTaskId": require(body, "memberTaskId", is_int, "an integer"),
            "memberInfoId": require(body, "memberInfoId", is_int, "an integer"),
            "hoursWorked": require(body, "hoursWorked", is_int, "an integer"),
            "dateWorked": require(body, "dateWorked", lambda v: isinstance(v, str) and v,
                                  "a non-empty string"),
        }
        with self.store.lock:
            self.store.attendance.append(record)
        return 200, {"message": "Attendance saved"}

    # ---- high frequency ----

    def forms(self, query):
        return 200, self.store.forms

    def fields(self, query):
        return 200, {"success": True, "data": self.store.fields}

    def dropdown_values(self, query):
        return 200, self.store.dropdown_values

    def form_data(self, query):
        body = self.read_json()
        if not isinstance(body, list) or not body:
            raise BadRequest("Body must be a non-empty JSON array of value objects")
        for i, item in enumerate(body):
            if not isinstance(item, dict):
                raise BadRequest(f"Item {i} is not a JSON object")
            for key in ("formId", "fieldId", "memberId"):
                require(item, key, is_int, f"an integer (item {i})")
            require(item, "value", lambda v: isinstance(v, str), f"a string (item {i})")
        with self.store.lock:
            for item in body:
                self.store.form_data[(item["formId"], item["fieldId"], item["memberId"])] = item
        return 200, {"message": f"Saved {len(body)} value(s)"}


ROUTES = {
    ("POST", UM + "Account/login"): Handler.login,
    ("GET", UM + "Provinces"): Handler.provinces,
    ("GET", UM + "Districts"): Handler.districts,
    ("GET", UM + "Wards"): Handler.wards,
    ("GET", UM + "MemberInfo"): Handler.member_info,
    ("GET", CM + "Task"): Handler.tasks,
    ("POST", CM + "Task/CompleteMemberTask"): Handler.complete_member_task,
    ("POST", CM + "Task/ForceTaskComplete"): Handler.force_task_complete,
    ("GET", CM + "Task/getCodes"): Handler.get_codes,
    ("POST", CM + "TaskBenefit/redeem-task-benefit"): Handler.redeem_benefit,
    ("POST", CM + "MemberAttendance/Register"): Handler.register_attendance,
    ("GET", HF + "Form"): Handler.forms,
    ("GET", HF + "Fields"): Handler.fields,
    ("GET", HF + "v1/DropDownValues"): Handler.dropdown_values,
    ("POST", HF + "v1/Data"): Handler.form_data,
}


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8089
    seed_path = (sys.argv[2] if len(sys.argv) > 2
                 else os.path.join(os.path.dirname(os.path.abspath(__file__)), "seed.json"))
    with open(seed_path, encoding="utf-8") as f:
        Handler.store = Store(json.load(f))
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print(f"Stand-in services listening on http://127.0.0.1:{port}/ "
          f"(usermanagement, crisismodifier, highfrequency) seed={seed_path}", flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
