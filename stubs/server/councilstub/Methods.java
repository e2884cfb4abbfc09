/*
 * The form methods of the council web service stand-in (see CouncilServer) and its three document
 * uploads. Each reads the fields the app sends and answers in the JSON shape the app's model reads.
 */
package councilstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import static councilstub.CouncilServer.record;
import static councilstub.CouncilServer.str;

final class Methods {
    private Methods() {
    }

    /** The reply for a form method, or null when the method name is unknown (spelt as APIInterface spells it). */
    static JsonObject call(CouncilServer s, String name, Map<String, String> f) {
        JsonObject seed = s.seed();
        return switch (name) {
            case "checklogin" -> login(s, f);
            case "forgetpassword" -> forgetPassword(s, f);
            case "recoverpassword" -> recoverPassword(s, f);
            case "verifyotp" -> verifyOtp(s, f);
            case "Messagelist" -> s.obj("Data", filter(s.messages(), m -> str(m, "applicantid").equals(f.getOrDefault("applicantid", "")),
                    "dateon", "smstext", "sno"));
            case "feesmaster" -> {
                JsonArray list = new JsonArray();
                JsonElement fee = seed.getAsJsonObject("fees").get(f.getOrDefault("requesttype", ""));
                if (fee != null) list.add(s.obj("amount", fee.getAsString()));
                yield s.obj("Data", list);
            }
            case "courselist" -> {
                JsonArray list = new JsonArray();
                if (s.applicant(f.get("applicantid")) != null) {
                    seed.getAsJsonArray("courses").forEach(c -> list.add(s.obj("coursename", c.getAsString())));
                }
                yield s.obj("Data", list);
            }
            case "StateList" -> s.obj("Data", filter(objects(seed, "states"), x -> true, "id", "state"));
            case "districtList" -> {
                JsonArray list = new JsonArray();
                JsonObject state = state(s, f.get("state"));
                if (state != null) state.getAsJsonArray("districts").forEach(d -> list.add(s.obj("districtName", d.getAsString())));
                yield s.obj("Data", list);
            }
            case "specialization" -> {
                JsonArray list = new JsonArray();
                seed.getAsJsonArray("specializations").forEach(x -> list.add(s.obj("specialization", x.getAsString())));
                yield s.obj("Data", list);
            }
            case "CollegeStateList" -> {
                JsonArray list = new JsonArray();
                List<String> seen = new ArrayList<>();
                for (JsonObject c : objects(seed, "colleges")) {
                    if (offers(c, f.get("coursename"), f.get("mspecialization")) && !seen.contains(str(c, "state"))) {
                        seen.add(str(c, "state"));
                        list.add(s.obj("state", str(c, "state")));
                    }
                }
                yield s.obj("Data", list);
            }
            case "collegelist" -> s.obj("Data", filter(objects(seed, "colleges"),
                    c -> str(c, "state").equals(f.get("collegestate")) && offers(c, f.get("coursename"), f.get("mspecialization")),
                    "College", "id"));
            case "collegedetail" -> {
                JsonArray list = new JsonArray();
                for (JsonObject c : objects(seed, "colleges")) {
                    if (str(c, "id").equals(f.get("collegeid")) && offers(c, f.get("coursename"), f.get("specialization"))) {
                        JsonObject u = university(s, str(c, "universityid"), null);
                        list.add(s.obj("academicsession", str(c, "academicsession"), "address", str(c, "address"),
                                "admissions", str(c, "admissions"), "category", str(c, "category"), "city", str(c, "city"),
                                "college", str(c, "College"), "isblock", str(c, "isblock"), "sno", str(c, "sno"),
                                "state", str(c, "state"), "university", u == null ? "" : str(u, "University"),
                                "universitycity", u == null ? "" : str(u, "city"), "universitystate", u == null ? "" : str(u, "State")));
                    }
                }
                yield s.obj("Data", list);
            }
            case "universitylist" -> s.obj("Data", filter(objects(seed, "universities"),
                    u -> str(u, "State").equals(f.get("collegestate")), "University", "id"));
            case "universitydetail" -> {
                JsonArray list = new JsonArray();
                JsonObject u = university(s, null, f.get("Universityname"));
                if (u != null) list.add(s.obj("State", str(u, "State"), "city", str(u, "city"), "id", u.get("id"), "university", str(u, "University")));
                yield s.obj("Data", list);
            }
            case "subjectlist", "subjectlistextra", "subjectlistrenewal" -> {
                JsonObject a = s.applicant(f.get("applicantid"));
                String scheme = a == null ? "" : str(a, "schemetype");
                JsonArray list = a == null ? new JsonArray() : subjects(s, name, scheme).deepCopy();
                yield s.obj("Data", list, "schemetype", scheme);
            }
            case "updatecoursescheme" -> updateCourseScheme(s, f);
            case "updateprofile" -> updateProfile(s, f);
            case "updateemployer" -> updateEmployer(s, f);
            case "changepassword" -> changePassword(s, f);
            case "querylist" -> s.obj("Data", filter(s.queries(), q -> str(q, "applicantid").equals(f.get("applicantid")),
                    "dateon", "query", "reply", "replyon", "sno", "subject"));
            case "addquery" -> addQuery(s, f);
            case "documentlist" -> {
                JsonArray list = new JsonArray();
                for (JsonObject d : s.documents()) {
                    if (str(d, "applicantid").equals(f.get("applicantid")) && shownFor(d, f.get("requestid"))) list.add(d.deepCopy());
                }
                yield s.obj("Data", list);
            }
            case "updatefinaldocument" -> {
                JsonObject d = document(s, f.get("id"));
                if (d == null) yield s.obj("Data", "Document not found");
                d.addProperty("isfinal", 1);
                yield s.obj("Data", "Success");
            }
            case "removedocument" -> {
                JsonObject d = document(s, f.get("id"));
                if (d == null) yield s.obj("Data", "Document not found");
                if (str(d, "isfinalUpload").equals("1")) yield s.obj("Data", "Documents already submitted; this one can no longer be removed");
                s.documents().remove(d);
                s.files().remove(str(d, "filename"));
                yield s.obj("Data", "Success");
            }
            case "savefinaldocuments" -> saveFinalDocuments(s, f);
            case "calculaterenawalfeeNext" -> renewalQuote(s, s.applicant(f.get("applicantid")), f.get("years"), f.get("icard"));
            default -> null;
        };
    }

    // ---- sign-in and passwords ----------------------------------------------------------------

    private static JsonObject login(CouncilServer s, Map<String, String> f) {
        JsonObject a = s.applicantByFormNo(f.get("UserName"));
        if (a == null || !str(record(a), "password").equals(f.get("Password"))) {
            return s.obj("Data", "Invalid Registration No. or Password", "status", false);
        }
        if (str(a, "inactive").equals("1")) return s.obj("Data", "Your registration is inactive", "status", false);
        JsonObject r = record(a);
        JsonObject o = new JsonObject();
        for (String k : new String[] {"ChangeCertificate", "ChangeRegistrationCertificate", "DuplicateCertificate", "QualificationPending",
                "RegAffidavit", "Renewal", "RenewalReceipt", "Renewaltype", "allowrequest", "allowupload", "applicantsubstatus", "closeupload",
                "cverifyadmin", "inactive", "iscompleteprofile", "isfinalUpload", "isnew", "isold", "ispending", "ispendingrequest",
                "requestid", "tracktype", "transfer", "GSTDues"}) {
            o.add(k, a.get(k));
        }
        JsonObject extra = s.obj("Data", "Success", "status", true, "applicantid", a.get("applicantid"),
                "applicantidsoftware", str(a, "applicantidsoftware"), "applicantname", str(r, "ApplicantName"), "id", str(r, "id"),
                "AddQualification", str(a, "QualificationPending"), "GoodStandingCertificate", str(a, "ApplicationGoodStanding"),
                "IdentityProof", str(r, "IdentityProof"), "alreadyrenew", str(a, "Renewal"), "cverify", str(r, "Cverify"),
                "displaymsg", "", "isApprove", str(r, "isApprove"), "isuser", "1", "newregistration", "0", "office", "",
                "proflilestatus", str(a, "iscompleteprofile"), "refid", str(r, "refid"), "regtype", str(r, "regtype"));
        extra.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    private static JsonObject forgetPassword(CouncilServer s, Map<String, String> f) {
        if (f.getOrDefault("formno", "").isBlank()) return s.obj("Data", "Please enter Registration No.");
        JsonObject a = s.applicantByFormNo(f.get("formno"));
        if (a == null) return s.obj("Data", "Invalid Registration No.");
        String mobile = str(record(a), "mobileno");
        sms(s, mobile, "Your password for " + str(record(a), "formNo") + " is " + str(record(a), "password"));
        return s.obj("Data", "Password has been sent to your registered mobile no. " + masked(mobile));
    }

    private static JsonObject recoverPassword(CouncilServer s, Map<String, String> f) {
        JsonObject a = s.applicantByFormNo(f.get("formno"));
        JsonObject r = a == null ? null : record(a);
        LocalDate dob = CouncilServer.date(f.get("dob"));
        LocalDate regDate = CouncilServer.date(f.get("RegDate"));
        if (r == null || !normal(str(r, "ApplicantName")).equals(normal(f.get("name")))
                || dob == null || !dob.equals(CouncilServer.date(str(r, "DOB1")))
                || regDate == null || !regDate.equals(CouncilServer.date(str(r, "regdate")))
                || !str(r, "mobileno").equals(f.getOrDefault("mobileno", "").trim())) {
            return s.obj("Data", "The details do not match our records", "applicantid", null, "mobileno", null, "otp", null, "status", false);
        }
        String otp = s.newOtp();
        s.otps().put(a.get("applicantid").getAsInt(), otp);
        sms(s, str(r, "mobileno"), "Your OTP to recover the password of " + str(r, "formNo") + " is " + otp);
        return s.obj("Data", "Success", "applicantid", a.get("applicantid"), "mobileno", str(r, "mobileno"), "otp", otp, "status", true);
    }

    private static JsonObject verifyOtp(CouncilServer s, Map<String, String> f) {
        JsonObject a = s.applicant(f.get("applicantid"));
        if (a == null || !str(record(a), "mobileno").equals(f.get("mobileno"))) return s.obj("Data", "Invalid request", "status", false);
        int id = a.get("applicantid").getAsInt();
        String otp = s.otps().get(id);
        if (otp == null || !otp.equals(f.getOrDefault("otp", "").trim())) return s.obj("Data", "Invalid OTP", "status", false);
        s.otps().remove(id);
        String mobile = str(record(a), "mobileno");
        sms(s, mobile, "Your password for " + str(record(a), "formNo") + " is " + str(record(a), "password"));
        return s.obj("Data", "OTP verified. Your password has been sent to your registered mobile no. " + masked(mobile), "status", true);
    }

    private static JsonObject changePassword(CouncilServer s, Map<String, String> f) {
        JsonObject a = s.applicant(f.get("applicantid"));
        if (a == null) return s.obj("Data", "Applicant not found");
        if (!str(record(a), "password").equals(f.get("password"))) return s.obj("Data", "Old password is incorrect");
        String next = f.getOrDefault("newpassword", "");
        if (next.isBlank()) return s.obj("Data", "New password cannot be empty");
        record(a).addProperty("password", next);
        return s.obj("Data", "Password changed successfully");
    }

    private static void sms(CouncilServer s, String mobile, String text) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("mobileno", mobile);
        m.put("text", text);
        s.record("sms", m);
    }

    private static String masked(String mobile) {
        return mobile.length() <= 4 ? mobile : "*".repeat(mobile.length() - 4) + mobile.substring(mobile.length() - 4);
    }

    private static String normal(String text) {
        return text == null ? "" : text.trim().replaceAll("\\s+", " ").toLowerCase(Locale.ROOT);
    }

    // ---- profile, employment, course scheme, queries ----------------------------------------------

    private static JsonObject updateProfile(CouncilServer s, Map<String, String> f) {
        JsonObject a = s.applicant(f.get("applicantid"));
        if (a == null || !str(record(a), "formNo").equals(f.get("formno"))) return s.obj("Data", "Applicant not found");
        String missing = missing(f, "mothername", "CityC", "StateC", "DistrictC", "mobileno", "EmailId");
        if (missing != null) return s.obj("Data", "please enter " + missing);
        JsonObject state = state(s, f.get("StateC"));
        if (state == null) return s.obj("Data", "Unknown state " + f.get("StateC"));
        if (!state.getAsJsonArray("districts").toString().contains("\"" + f.get("DistrictC") + "\"")) {
            return s.obj("Data", "District " + f.get("DistrictC") + " is not in " + f.get("StateC"));
        }
        boolean employed = "1".equals(f.get("chkemployee"));
        if (employed) {
            String m = missing(f, "employername", "employeraddress", "employerdruglicenceno", "jobdoj", "jobdesignation", "joblocation");
            if (m != null) return s.obj("Data", "please enter " + m);
        }
        JsonObject r = record(a);
        String[][] fields = {{"mothername", "MotherName"}, {"aadhaarcardno", "aadhaarcardno"}, {"caste", "caste"},
                {"HouseNoC", "HouseNoC"}, {"StreetC", "StreetC"}, {"LandMarkC", "LandMarkC"}, {"CityC", "CityC"}, {"StateC", "StateC"},
                {"DistrictC", "DistrictC"}, {"PincodeC", "PincodeC"}, {"mobileno", "mobileno"}, {"EmailId", "EmailId"},
                {"LandLineStd", "LandLineStd"}, {"LandlineNo", "LandlineNo"}, {"DomisileState", "DomisileState"},
                {"MaritalStatus", "MaritalStatus"}, {"MobileNoalt", "mobilenoalt"}};
        for (String[] p : fields) {
            if (f.containsKey(p[0])) r.addProperty(p[1], f.get(p[0]));
        }
        setEmployment(r, f, employed);
        r.addProperty("iscompleteprofile", "1");
        a.addProperty("iscompleteprofile", "1");
        return s.obj("Data", "Success");
    }

    private static JsonObject updateEmployer(CouncilServer s, Map<String, String> f) {
        JsonObject a = s.applicant(f.get("applicantid"));
        if (a == null || !str(record(a), "formNo").equals(f.get("formno"))) return s.obj("Data", "Applicant not found");
        boolean employed = "1".equals(f.get("chkemployee"));
        if (employed) {
            String m = missing(f, "employeetype", "employername", "employeraddress", "employerdruglicenceno", "jobdoj", "jobdesignation", "joblocation");
            if (m != null) return s.obj("Data", "please enter " + m);
        }
        setEmployment(record(a), f, employed);
        return s.obj("Data", "Success");
    }

    /** Employed: takes the employer fields sent; not employed: clears them. */
    private static void setEmployment(JsonObject r, Map<String, String> f, boolean employed) {
        r.addProperty("isemployee", employed ? 1 : 0);
        for (String k : new String[] {"employername", "employeraddress", "employerdruglicenceno", "jobdesignation", "joblocation", "employeetype"}) {
            r.addProperty(k, employed ? f.getOrDefault(k, "") : "");
        }
        LocalDate doj = employed ? CouncilServer.date(f.get("jobdoj")) : null;
        r.addProperty("jobdoj1", doj == null ? "" : doj.format(CouncilServer.DMY));
        r.addProperty("jobdoj", doj == null ? "" : doj.atStartOfDay().format(CouncilServer.ISO));
    }

    private static JsonObject updateCourseScheme(CouncilServer s, Map<String, String> f) {
        JsonObject a = s.applicant(f.get("applicantid"));
        if (a == null) return s.obj("Data", "Applicant not found", "scheme", null);
        String asked = f.getOrDefault("scheme", "").trim();
        for (String scheme : s.seed().getAsJsonObject("schemes").keySet()) {
            if (scheme.equalsIgnoreCase(asked)) {
                a.addProperty("schemetype", scheme);
                record(a).addProperty("schemetype", scheme);
                return s.obj("Data", "Success", "scheme", scheme);
            }
        }
        return s.obj("Data", "please select Course Scheme (" + String.join(" or ", s.seed().getAsJsonObject("schemes").keySet()) + ")", "scheme", null);
    }

    private static JsonObject addQuery(CouncilServer s, Map<String, String> f) {
        JsonObject a = s.applicantByFormNo(f.get("formno"));
        if (a == null) return s.obj("Data", "Invalid Registration No.");
        String missing = missing(f, "subject", "query");
        if (missing != null) return s.obj("Data", "please enter " + missing);
        int sno = 1;
        for (JsonObject q : s.queries()) sno = Math.max(sno, q.get("sno").getAsInt() + 1);
        s.queries().add(s.obj("applicantid", a.get("applicantid"), "sno", sno, "dateon", CouncilServer.today(),
                "subject", f.get("subject").trim(), "query", f.get("query").trim(), "reply", "", "replyon", ""));
        return s.obj("Data", "Query submitted successfully");
    }

    // ---- documents ------------------------------------------------------------------------------

    /** The document (subject) list for a subjectlist method name: per scheme, extra or renewal. */
    private static JsonArray subjects(CouncilServer s, String method, String scheme) {
        JsonObject seed = s.seed();
        return switch (method) {
            case "subjectlistextra", "extra" -> seed.getAsJsonArray("extraDocuments");
            case "subjectlistrenewal", "renewal" -> seed.getAsJsonArray("renewalDocuments");
            default -> seed.getAsJsonObject("schemes").has(scheme) ? seed.getAsJsonObject("schemes").getAsJsonArray(scheme) : new JsonArray();
        };
    }

    /** Documents with no request id (course and renewal uploads) show for every request; extra ones for theirs. */
    private static boolean shownFor(JsonObject d, String requestid) {
        return str(d, "trefid").isEmpty() || str(d, "trefid").equals(requestid);
    }

    static JsonObject upload(CouncilServer s, String kind, Map<String, Forms.Part> parts) {
        JsonObject a = s.applicant(Forms.text(parts, "applicantid"));
        if (a == null) return s.obj("Data", "Applicant not found", "status", false);
        if (!kind.equals("renewal") && (!str(a, "allowupload").equals("1") || str(a, "closeupload").equals("1"))) {
            return s.obj("Data", "Document upload is closed", "status", false);
        }
        if (!kind.equals("renewal") && str(a, "isfinalUpload").equals("1")) {
            return s.obj("Data", "Documents already submitted", "status", false);
        }
        String dtype = Forms.text(parts, "filename").trim();
        String remark = Forms.text(parts, "remark").trim();
        String documentname = null;
        for (JsonElement e : subjects(s, kind, str(a, "schemetype"))) {
            if (str(e.getAsJsonObject(), "dtype").equals(dtype)) documentname = str(e.getAsJsonObject(), "documentname");
        }
        if (documentname == null) return s.obj("Data", "Unknown document type " + dtype, "status", false);
        if (remark.isEmpty()) return s.obj("Data", "please enter Document Name", "status", false);
        String requestid = "";
        if (kind.equals("extra")) {
            requestid = Forms.text(parts, "requestid").trim();
            if (!requestid.equals(str(a, "requestid"))) return s.obj("Data", "Invalid request id " + requestid, "status", false);
        }
        Forms.Part file = parts.get("uploadfile");
        if (file == null || file.filename() == null || file.content().length == 0) return s.obj("Data", "Please select a file", "status", false);
        int id = s.nextDocumentId();
        String ext = file.filename().contains(".") ? file.filename().substring(file.filename().lastIndexOf('.')).toLowerCase(Locale.ROOT) : "";
        String stored = str(a, "applicantid") + "_" + id + "_" + dtype.replaceAll("[^A-Za-z0-9]", "") + ext.replaceAll("[^.a-z0-9]", "");
        s.files().put(stored, file.content());
        s.documents().add(s.obj("applicantid", a.get("applicantid"), "dateon", CouncilServer.now(), "dateon1", CouncilServer.today(),
                "documentname", documentname, "dtype", dtype, "filename", stored, "id", id, "isadminfinal", 0,
                "isextra", kind.equals("extra") ? 1 : 0, "isfinal", 0, "isfinalUpload", "0", "refid", str(record(a), "refid"),
                "remark", remark, "trefid", requestid, "uplodedby", a.get("applicantid")));
        return s.obj("Data", "Document uploaded successfully", "status", true);
    }

    private static JsonObject saveFinalDocuments(CouncilServer s, Map<String, String> f) {
        JsonObject a = s.applicant(f.get("applicantid"));
        if (a == null) return s.obj("Data", "Applicant not found");
        if (!str(a, "requestid").equals(f.get("requestid"))) return s.obj("Data", "Invalid request id");
        int count = 0;
        for (JsonObject d : s.documents()) {
            if (str(d, "applicantid").equals(str(a, "applicantid")) && shownFor(d, f.get("requestid"))) {
                d.addProperty("isfinalUpload", "1");
                count++;
            }
        }
        if (count == 0) return s.obj("Data", "Please upload documents before final submission");
        a.addProperty("isfinalUpload", "1");
        record(a).addProperty("isfinalUpload", "1");
        return s.obj("Data", "Success");
    }

    private static JsonObject document(CouncilServer s, String id) {
        for (JsonObject d : s.documents()) {
            if (str(d, "id").equals(id)) return d;
        }
        return null;
    }

    // ---- renewal fee ----------------------------------------------------------------------------

    /**
     * Renewal for the years asked from the current expiry date: amount = fee per year x years;
     * penalty = penalty per lapsed year x the whole or part years since expiry; i-card fee when the
     * i-card flag is set (any value but 0); the new expiry date must lie after today.
     */
    static JsonObject renewalQuote(CouncilServer s, JsonObject a, String yearsText, String icardFlag) {
        JsonObject fees = s.seed().getAsJsonObject("renewal");
        if (a == null) return fail(s, "Applicant not found");
        String digits = yearsText == null ? "" : yearsText.replaceAll("^\\D*(\\d+).*$", "$1");
        int years = digits.matches("\\d+") ? Integer.parseInt(digits) : 0;
        if (years < 1 || years > fees.get("maxYears").getAsInt()) {
            return fail(s, "please select Year (1 to " + fees.get("maxYears").getAsInt() + ")");
        }
        LocalDate expiry = CouncilServer.date(str(record(a), "expirydate1"));
        if (expiry == null) return fail(s, "No expiry date on record");
        LocalDate today = LocalDate.now();
        int lapsed = CouncilServer.lapsedYears(expiry, today);
        LocalDate next = expiry.plusYears(years);
        if (!next.isAfter(today)) {
            return fail(s, "Registration expired on " + expiry.format(CouncilServer.DMY) + "; please select at least " + lapsed + " years");
        }
        int amount = fees.get("feePerYear").getAsInt() * years;
        int penalty = fees.get("penaltyPerLapsedYear").getAsInt() * lapsed;
        boolean icard = icardFlag != null && !icardFlag.isBlank() && !icardFlag.trim().equals("0");
        int icardFee = icard ? fees.get("icardFee").getAsInt() : 0;
        return s.obj("Data", "Success", "NextExpiryDate", next.format(CouncilServer.DMY), "expirydate", expiry.format(CouncilServer.DMY),
                "payableamount", amount + penalty + icardFee, "penalty", String.valueOf(penalty),
                "renewaltype", lapsed > 0 ? "Restoration" : "Renewal", "totalamount", amount, "icard", icardFee);
    }

    private static JsonObject fail(CouncilServer s, String message) {
        return s.obj("Data", message, "NextExpiryDate", null, "expirydate", null, "payableamount", null, "penalty", null,
                "renewaltype", null, "totalamount", null, "icard", null);
    }

    // ---- small helpers ----------------------------------------------------------------------------

    static JsonObject state(CouncilServer s, String name) {
        for (JsonObject st : objects(s.seed(), "states")) {
            if (str(st, "state").equals(name)) return st;
        }
        return null;
    }

    static JsonObject university(CouncilServer s, String id, String name) {
        for (JsonObject u : objects(s.seed(), "universities")) {
            if (str(u, "id").equals(id) || str(u, "University").equals(name)) return u;
        }
        return null;
    }

    static JsonObject college(CouncilServer s, String id) {
        for (JsonObject c : objects(s.seed(), "colleges")) {
            if (str(c, "id").equals(id)) return c;
        }
        return null;
    }

    /** Whether the college teaches the course (and, when one is named, the specialization). */
    static boolean offers(JsonObject college, String course, String specialization) {
        JsonObject courses = college.getAsJsonObject("courses");
        if (course == null || !courses.has(course)) return false;
        JsonArray specs = courses.getAsJsonArray(course);
        return specialization == null || specialization.isBlank() || specs.size() == 0
                || specs.toString().contains("\"" + specialization + "\"");
    }

    static List<JsonObject> objects(JsonObject seed, String key) {
        List<JsonObject> list = new ArrayList<>();
        seed.getAsJsonArray(key).forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    /** The items matching, each cut down to the given keys. */
    private static JsonArray filter(List<JsonObject> items, Predicate<JsonObject> keep, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonObject item : items) {
            if (!keep.test(item)) continue;
            JsonObject o = new JsonObject();
            for (String k : keys) o.add(k, item.get(k));
            out.add(o);
        }
        return out;
    }

    /** The first of the keys whose value is missing or blank, or null when all are there. */
    static String missing(Map<String, String> f, String... keys) {
        for (String k : keys) {
            if (f.getOrDefault(k, "").isBlank()) return k;
        }
        return null;
    }
}
