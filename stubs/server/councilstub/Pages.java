/*
 * The GET request pages of the council web service stand-in (see CouncilServer), which the app
 * opens in its web page screen. Each checks its parameters, records the request and answers a short page.
 */
package councilstub;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static councilstub.CouncilServer.record;
import static councilstub.CouncilServer.str;

/**
 * Handles the web pages the app opens for certificate, renewal and qualification requests. page
 * maps the page name to a title, answering 404 for an unknown name and 403 when passwd differs
 * from the server's. Each page then adds its own checks to a problem list, and any problem gives a
 * 400 page listing them. Otherwise it copies the query without passwd and adds a request number
 * and a fee from the seed's fees table. The request number is the first two letters of the name in
 * upper case plus the count so far plus one, so a third goodstandingrequest gets GO-3. It records
 * the entry, marks the applicant with the page's flag and ispendingrequest, and returns a 200 page
 * showing the entry as a table.
 */
final class Pages {
    private Pages() {
    }

    static CouncilServer.Reply page(CouncilServer s, String name, Map<String, String> q) {
        String title = switch (name) {
            case "goodstandingrequest" -> "Good Standing Certificate";
            case "changecertificaterequest" -> q.getOrDefault("requesttype", "").startsWith("Change") ? q.get("requesttype") : "Change Certificate";
            case "duplicatecertificaterequest" -> "Duplicate Certificate";
            case "renewalrequestNext" -> "Renewal";
            case "addqualificationrequest" -> "Add Qualification";
            default -> null;
        };
        if (title == null) return html(404, "Not found", "<p>No page " + esc(name) + "</p>");
        if (!s.passwd().equals(q.get("passwd"))) return html(403, "Refused", "<p>Invalid passwd.</p>");

        List<String> problems = new ArrayList<>();
        JsonObject a = s.applicant(q.get("applicantid"));
        if (a == null) problems.add("applicantid: no applicant " + q.getOrDefault("applicantid", "(missing)"));
        String fee = "";
        String flag = null;
        switch (name) {
            case "goodstandingrequest" -> {
                require(q, problems, "boardname", "boardaddress");
                fee = fee(s, "Good Standing Certificate");
                flag = "ApplicationGoodStanding";
            }
            case "changecertificaterequest" -> {
                String type = q.getOrDefault("requesttype", "");
                if (!type.equals("Change Certificate") && !type.equals("Change Registration Certificate")) {
                    problems.add("requesttype: must be Change Certificate or Change Registration Certificate, not '" + type + "'");
                } else {
                    fee = fee(s, type);
                    flag = type.replace(" ", "");
                }
            }
            case "duplicatecertificaterequest" -> {
                require(q, problems, "course", "instname", "instuniversity", "educationmode", "passingyear", "rollno");
                String employed = q.getOrDefault("chkemployee", "");
                if (!employed.equals("yes") && !employed.equals("no")) problems.add("chkemployee: must be yes or no");
                if (employed.equals("yes")) require(q, problems, "employername", "druglicenceno", "jobdoj");
                fee = fee(s, "Duplicate Certificate");
                flag = "DuplicateCertificate";
            }
            case "renewalrequestNext" -> {
                require(q, problems, "renewalyears", "Amount", "Penalty", "payableamount", "Nextexpirydate", "renewaltype", "icard");
                if (a != null && problems.isEmpty()) {
                    JsonObject quote = Methods.renewalQuote(s, a, q.get("renewalyears"), q.get("icard"));
                    if (!"Success".equals(str(quote, "Data"))) {
                        problems.add("renewalyears: " + str(quote, "Data"));
                    } else {
                        String[][] pairs = {{"Amount", "totalamount"}, {"Penalty", "penalty"}, {"payableamount", "payableamount"},
                                {"Nextexpirydate", "NextExpiryDate"}, {"renewaltype", "renewaltype"}, {"icard", "icard"}};
                        for (String[] p : pairs) {
                            if (!str(quote, p[1]).equals(q.get(p[0]))) {
                                problems.add(p[0] + ": sent " + q.get(p[0]) + ", the fee now is " + str(quote, p[1]));
                            }
                        }
                        fee = str(quote, "payableamount");
                    }
                }
                flag = "Renewal";
            }
            case "addqualificationrequest" -> {
                require(q, problems, "univeristyid", "Coursename", "collegeid", "passingyear", "AdmissionYear", "PharmaEnrollNo", "rollno",
                        "collegestate", "CenterAddress", "CenterName", "DrugLicenseNo", "CenterState", "CenterCity", "TrainingHours",
                        "TrainingPeriodFrom", "TrainingPeriodTo");
                String course = q.getOrDefault("Coursename", "");
                if (course.equals("M. Pharm")) require(q, problems, "specialization");
                JsonObject college = Methods.college(s, q.get("collegeid"));
                if (!q.getOrDefault("collegeid", "").isBlank() && college == null) problems.add("collegeid: no college " + q.get("collegeid"));
                if (college != null && !Methods.offers(college, course, q.get("specialization"))) {
                    problems.add("Coursename: " + str(college, "College") + " does not teach " + course + " " + q.getOrDefault("specialization", ""));
                }
                if (college != null && !str(college, "state").equals(q.get("collegestate"))) {
                    problems.add("collegestate: " + str(college, "College") + " is in " + str(college, "state"));
                }
                if (!q.getOrDefault("univeristyid", "").isBlank() && Methods.university(s, q.get("univeristyid"), null) == null) {
                    problems.add("univeristyid: no university " + q.get("univeristyid"));
                }
                fee = fee(s, "Add Qualification");
                flag = "QualificationPending";
            }
            default -> { }
        }
        if (!problems.isEmpty()) {
            StringBuilder list = new StringBuilder("<ul>");
            problems.forEach(p -> list.append("<li>").append(esc(p)).append("</li>"));
            return html(400, title + " request not recorded", "<p>Missing or invalid:</p>" + list + "</ul>");
        }

        Map<String, String> entry = new LinkedHashMap<>(q);
        entry.remove("passwd");
        String requestNo = name.substring(0, 2).toUpperCase() + "-" + (s.recordCount(name) + 1);
        entry.put("requestno", requestNo);
        entry.put("fee", fee);
        s.record(name, entry);
        a.addProperty(flag, "1");
        a.addProperty("ispendingrequest", "1");
        if (name.equals("renewalrequestNext")) a.addProperty("Renewaltype", q.get("renewaltype"));

        StringBuilder rows = new StringBuilder("<table>");
        entry.forEach((k, v) -> rows.append("<tr><th>").append(esc(k)).append("</th><td>").append(esc(v)).append("</td></tr>"));
        JsonObject r = record(a);
        return html(200, title + " request recorded", "<p>" + esc(title) + " request " + requestNo + " for "
                + esc(str(r, "ApplicantName")) + " (" + esc(str(r, "formNo")) + ") has been recorded. Fee payable: Rs. "
                + esc(fee) + ".</p>" + rows + "</table>");
    }

    private static void require(Map<String, String> q, List<String> problems, String... keys) {
        for (String k : keys) {
            if (q.getOrDefault(k, "").isBlank()) problems.add(k + ": missing");
        }
    }

    private static String fee(CouncilServer s, String type) {
        JsonObject fees = s.seed().getAsJsonObject("fees");
        return fees.has(type) ? fees.get(type).getAsString() : "";
    }

    private static CouncilServer.Reply html(int code, String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
        return new CouncilServer.Reply(code, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
