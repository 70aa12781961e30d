/* Stand-in for the marketplace API backend (not to be had): what the app has sent, kept per resource, and a small data file of its own (data.json: users, services, shops, categories, demands), so that the answers are computed from them. */
package com.alvatia.standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps the fields of every request by request path, and by resource. The data file (data.json beside this class)
 * names the resource of some paths ("paths": path → "resource", with "list", the answer's field that holds the list,
 * "with", fields answered beside a list's records (in the answer beside the list field, or beside the envelope's
 * data when the list is the data itself) or beside a record's, "one": true for a detail read answering the first
 * matching record, "owner", the record's field that must hold the userId of the user whose token the request carries
 * (a write puts it there), "by", the request fields that pick the records (a list of names, or request field → record
 * field), the others filtering nothing, "signIn", request field → user field, or a list of user fields any of which
 * may hold it, for the account and the password or code, "update", the fields a write sets on the record it picks
 * (all sent, or request field → record field) instead of adding one, "fields", answer field → record field for an
 * answer that shows only those, "count": true to answer how many records match (or
 * the answer's field that says it), "exists", the answer's field that says 1 or 0 whether one does (true: the bare
 * true or false), "each", the request field one new record is made for per value (answered in the
 * "list" field), "set", record field → value that a write puts into the record it adds or updates, "raise", the
 * record fields (a number, or its text) that such a write raises by one, such as a praise's count, "as", request
 * field → record field under which a new record also keeps it, "also", resource → (field → field of the new record,
 * a nested object of such names, or a value that is no text, given as is) for a copy a write adds there too,
 * "answer", the one field of a new record that a write answers as the data, such as its new id, or "reply", the data
 * a write answers, also a bare value such as true), seeds the resources ("resources"), names the fields that get a
 * new record's id ("ids"), the fields a sign-in issues to a user that lacks them ("issued": a new random value each)
 * and the fields never answered ("hidden"). Any other path names the resource of its last part without the leading verb (get, save, update,
 * del …) and a trailing "List", so that bbs/reply/saveReply and bbs/reply/getReplyList, or common/setMessageState
 * and common/getMessageState, name one resource.
 * <p>
 * A sign-in answers the user whose fields hold the account and password sent, or an error. A list path answers, in
 * its list field, the records whose fields equal the request's (fields left at a default, empty, 0 or false, filter
 * nothing, nor do fields the record lacks; "a|b" or a list asks for any of its values; a keyword field matches the
 * records whose title, or else name, contains it), only those of the page the request asks ("firstPage": the number of
 * the route's first page, 1 unless named). A request that writes (any verb that neither reads nor deletes,
 * or none) adds its fields as a record of the resource, answered with its new id on a path of the data file; a
 * delete drops the records holding all of its fields; a read changes nothing. Other answers are the matching records
 * of the resource merged in order (the later field wins) with the request's own fields where they are missing. A
 * read of a resource that is neither seeded nor kept, or of which no record matches, answers an error, so the app
 * shows its error state.
 */
final class ApiStore {

    /** The answer to one request: code 0 with data, or an error code with its message. */
    static final class Answer {
        final int code;
        final String message;
        final Object data;
        /** Fields to stand beside data in the envelope (a list route's "with"), or null. */
        final JSONObject beside;

        Answer(int code, String message, Object data) {
            this(code, message, data, null);
        }

        Answer(int code, String message, Object data, JSONObject beside) {
            this.code = code;
            this.message = message;
            this.data = data;
            this.beside = beside;
        }
    }

    static final int NOT_FOUND = 404;
    static final int WRONG_PASSWORD = 1001;
    static final int TAKEN = 2001;

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /** The request's credentials: kept in what was received, neither stored nor echoed. */
    private static final List<String> CREDENTIALS = Arrays.asList("token", "dk");
    /** The fields that carry the page a list request asks for, and how many records a page holds, as the app's requests name them. */
    private static final List<String> PAGES = Arrays.asList("page", "pageNo", "pageNum", "pageIndex", "currentPage", "nowPage");
    private static final List<String> SIZES = Arrays.asList("pageSize", "pagesize", "size");
    /** The fields that carry a search's keyword, as the app's requests name them. */
    private static final List<String> KEYWORDS = Arrays.asList(
            "keyword", "keyWord", "key", "searchKey", "searchWord", "kw", "query", "word");
    /** The field of the Java API's sign-in that carries its fields encrypted with the session key. */
    private static final String SEALED = "jpcode";
    private static final List<String> READS = Arrays.asList(
            "get", "query", "list", "search", "find", "load", "fetch", "check", "is");
    private static final List<String> DELETES = Arrays.asList("delete", "del", "remove", "cancel", "clear");
    /** Longest first, so that createOrUpdate is not read as create. */
    private static final List<String> VERBS = Arrays.asList(
            "createOrUpdate", "saveOrUpdate", "publish", "delete", "update", "create", "submit", "remove", "cancel",
            "modify", "search", "clear", "query", "fetch", "check", "list", "find", "load", "save", "edit", "send",
            "post", "set", "add", "get", "del", "pub", "is");

    private final JSONObject data;
    private final Map<String, List<JSONObject>> received = new HashMap<>();
    private final Map<String, List<JSONObject>> records = new HashMap<>();

    ApiStore() {
        data = JSON.parseObject(text(ApiStore.class.getResourceAsStream("data.json")), Feature.OrderedField);
        seed();
    }

    /**
     * The answer to a request of path carrying fields, as answer() gives it; a request its route answers without error
     * also applies the route's "then" rules, and carries the route's "message".
     */
    synchronized Answer handle(String path, JSONObject fields, boolean keep) {
        Answer answer = answer(path, fields, keep);
        JSONObject route = data.getJSONObject("paths").getJSONObject(path);
        if (!keep || answer.code != 0 || route == null) {
            return answer;
        }
        // "then": rules (each a "resource", "by" as a route's, and "set") that change the records of another resource the
        // request picks, such as an order's progress and its bids when the buyer acts on the order
        JSONArray rules = route.getJSONArray("then");
        for (int i = 0; rules != null && i < rules.size(); i++) {
            then(rules.getJSONObject(i), fields);
        }
        // "counts" on a write or a gather (no detail read, no list): its answer counts the records as they stand, after the
        // write (a post's likes, all users', after one user's like)
        if (!route.getBooleanValue("one") && !route.containsKey("list") && answer.data instanceof JSONObject) {
            counts(route.getJSONObject("counts"), (JSONObject) answer.data, fields, new JSONObject(), new LinkedHashSet<>(), fields.getString("token"));
        }
        // "message": the text the answer carries as its message, such as the tip an action's page shows
        return route.containsKey("message") ? new Answer(0, route.getString("message"), answer.data, answer.beside) : answer;
    }

    /** The answer to a request of path carrying fields; keep false only notes it as received. */
    private Answer answer(String path, JSONObject fields, boolean keep) {
        received.computeIfAbsent(path, p -> new ArrayList<>()).add(fields);
        if (!keep) {
            return new Answer(0, "", null);
        }
        JSONObject own = new JSONObject(true);
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            if (!CREDENTIALS.contains(field.getKey())) {
                own.put(field.getKey(), field.getValue());
            }
        }
        unseal(own);
        JSONObject route = data.getJSONObject("paths").getJSONObject(path);
        if (route == null) {
            route = new JSONObject();
        }
        // "forward": {"where": request field → value, "path", "as": request field → field}: a request holding those values
        // is answered as one of that path, those fields renamed (a favourite of type 0, a shop's follow, kept with the follows)
        JSONObject forward = route.getJSONObject("forward");
        if (forward != null && holdsAll(own, forward.getJSONObject("where"))) {
            JSONObject sent = new JSONObject(true);
            sent.putAll(fields);
            forward.getJSONObject("as").forEach((name, field) -> sent.put(String.valueOf(field), fields.get(name)));
            return answer(forward.getString("path"), sent, true);
        }
        String resource = route.containsKey("resource") ? route.getString("resource") : resource(path);
        // "verb": the verb the request is taken for where its path names another (chance/getChanceId makes a chance)
        String verb = route.containsKey("verb") ? route.getString("verb") : verb(path);
        Set<String> held = new LinkedHashSet<>();
        if (route.containsKey("owner")) {
            own.put(route.getString("owner"), owner(fields.getString("token")));
            held.add(route.getString("owner"));
        }
        // "user": field → field of the record of the user whose token the request carries, kept with what was sent
        JSONObject userFields = route.getJSONObject("user");
        JSONObject signedIn = userFields == null ? null : user(fields.getString("token"));
        for (String name : signedIn == null ? new ArrayList<String>() : userFields.keySet()) {
            own.put(name, signedIn.get(userFields.getString(name)));
        }
        JSONObject key = own;
        if (route.containsKey("by")) {
            key = keyOf(route.get("by"), own);
            for (String name : held) {
                key.put(name, own.get(name));
            }
        }
        // "match": request field → the record field it filters by (as any field does; -1, alone or listed, asks for all);
        // a keyword's field named "~field" (dotted: nested) lists the records whose field contains it (a post's content;
        // "~a|b": any of the fields, a case's title or its shop's name); one named "^field" lists the records whose field
        // the request's value contains ("^a|b": any of the fields, a category's name or its first level's: the categories a
        // spoken sentence names)
        JSONObject match = route.getJSONObject("match");
        if (match != null) {
            key = new JSONObject(new LinkedHashMap<>(key));
            for (String name : match.keySet()) {
                Object value = key.remove(name);
                if (!anyOf(value).equals(Arrays.asList("-1"))) {
                    key.put(match.getString(name), value);
                }
            }
        }
        // "where": record field → value that every record the route picks must hold (an unread notice's status 0)
        JSONObject where = route.getJSONObject("where");
        if (where != null) {
            key = new JSONObject(new LinkedHashMap<>(key));
            key.putAll(where);
            held.addAll(where.keySet());
        }
        // "like": {"by": request field → record field, "as": record fields}: the records listed hold the "as" fields of the
        // record of the resource that the request picks by "by", that record left out (a service's similar services: the
        // others of its category)
        JSONObject like = route.getJSONObject("like");
        JSONObject liked = null;
        if (like != null) {
            JSONObject pick = keyOf(like.get("by"), own);
            liked = first(resource, pick, pick.keySet());
            liked = liked == null ? new JSONObject() : liked;
            key = new JSONObject(new LinkedHashMap<>(key));
            for (String field : fields(like.get("as"))) {
                key.put(field, liked.get(field));
                held.add(field);
            }
        }
        // "mine": {"resource", "owner", "as": its field → record field}: a record field the request leaves empty takes the
        // value of the signed-in user's record of that resource (its "owner" field holds the userId), which every record the
        // route picks must hold (none for a user without one): a recruiter sending no company lists its own company's positions
        JSONObject mine = route.getJSONObject("mine");
        if (mine != null) {
            String me = owner(fields.getString("token"));
            JSONObject theirs = records.getOrDefault(mine.getString("resource"), new ArrayList<>()).stream()
                    .filter(record -> me.equals(String.valueOf(record.get(mine.getString("owner"))))).findFirst().orElse(new JSONObject());
            key = new JSONObject(new LinkedHashMap<>(key));
            for (String name : mine.getJSONObject("as").keySet()) {
                String field = mine.getJSONObject("as").getString(name);
                if (isDefault(key.get(field))) {
                    key.put(field, isDefault(theirs.get(name)) ? new JSONArray() : theirs.get(name)); // no value, no record picked
                    held.add(field);
                }
            }
        }
        // "check": {"resource", "signIn", "message"}: the request goes on only when a record of that resource holds what it
        // sends, as a sign-in's names ask (a bind's code is the signed-in user's), else it answers a wrong code, or the
        // "message" (a position published by a user without a recruiting company)
        JSONObject check = route.getJSONObject("check");
        if (check != null && signIn(check.getString("resource"), check.getJSONObject("signIn"), own) == null) {
            return new Answer(WRONG_PASSWORD, check.containsKey("message") ? check.getString("message") : "验证码错误", null);
        }
        // "taken": {"resource", "by": request field → record field, "message"}: the request is refused with that message,
        // adding nothing, when a record of that resource already holds what it sends (a number already registered)
        JSONObject taken = route.getJSONObject("taken");
        JSONObject holder = taken == null ? null : keyOf(taken.get("by"), own);
        if (taken != null && first(taken.getString("resource"), holder, holder.keySet()) != null) {
            return new Answer(TAKEN, taken.getString("message"), null);
        }
        // "exact": request fields that filter by their value even when it is 0 or empty (a state 0 that asks for the
        // records in state 0), as the fields a record must hold do
        for (String name : fields(route.get("exact"))) {
            held.add(name);
        }
        if (route.containsKey("signIn")) {
            JSONObject user = signIn(resource, route.getJSONObject("signIn"), own);
            if (user == null) {
                return new Answer(WRONG_PASSWORD, "账号或密码错误", null);
            }
            if (route.containsKey("update")) {
                update(user, route.get("update"), own);
            }
            return projected(route, new Answer(0, "", shown(user)));
        }
        if (route.containsKey("each")) {
            return each(resource, route, own);
        }
        // "gather": answer field → {"resource", "owner": its records' field of the signed-in user, "where": field → value they
        // must hold too, "size": the request field that says how many (all when unnamed), "fields" as a list's}: a read
        // answering in each field that user's records of a resource (the web guide's recent services and shops: footprints,
        // favourites, follows); "by" (request field → its records' field) gathers the records holding the request's values
        // instead or besides (a live room's buys), and "seen", its records' field that lists the users each was gathered
        // for, gathers each record once for each user (a buy shown once to each viewer of the room)
        JSONObject gather = route.getJSONObject("gather");
        if (gather != null) {
            JSONObject answer = new JSONObject(true);
            String me = owner(fields.getString("token"));
            for (String name : gather.keySet()) {
                JSONObject rule = gather.getJSONObject(name);
                JSONObject wanted = new JSONObject(new LinkedHashMap<>(rule.containsKey("where") ? rule.getJSONObject("where") : new JSONObject()));
                if (rule.containsKey("owner")) {
                    wanted.put(rule.getString("owner"), me);
                }
                wanted.putAll(keyOf(rule.get("by"), own));
                JSONArray listed = new JSONArray();
                String seen = rule.getString("seen");
                for (JSONObject record : records.getOrDefault(rule.getString("resource"), new ArrayList<>())) {
                    if (holdsAll(record, wanted) && (seen == null || !((JSONArray) record.computeIfAbsent(seen, field -> new JSONArray())).contains(me))
                            && (!rule.containsKey("size") || listed.size() < own.getIntValue(rule.getString("size")))) {
                        if (seen != null) {
                            record.getJSONArray(seen).add(me);
                        }
                        JSONObject item = copy(rule.getJSONObject("fields"), shown(record));
                        // "counts", as a list route's, for each record gathered (a followed shop's followers)
                        counts(rule.getJSONObject("counts"), item, item, new JSONObject(), new LinkedHashSet<>(), fields.getString("token"));
                        listed.add(item);
                    }
                }
                answer.put(name, listed);
            }
            return new Answer(0, "", answer);
        }
        if (route.containsKey("count") || route.containsKey("exists")) {
            held.addAll(route.containsKey("exists") ? key.keySet() : held);
            JSONObject answer = new JSONObject(true);
            int count = 0;
            for (JSONObject record : records.getOrDefault(resource, new ArrayList<>())) {
                if (matches(record, key, held)) {
                    answer.putAll(shown(record));
                    count++;
                }
            }
            boolean counts = route.containsKey("count");
            Object named = route.get(counts ? "count" : "exists");
            if (!(named instanceof String)) {
                return new Answer(0, "", counts ? String.valueOf(count) : (Object) (count > 0));
            }
            answer.put((String) named, counts ? String.valueOf(count) : (Object) (count > 0 ? 1 : 0));
            return new Answer(0, "", answer);
        }
        if (route.containsKey("list")) {
            // "after": request field → record field of a cursor: only the records whose field is greater are listed
            JSONObject after = new JSONObject();
            JSONObject cursors = route.getJSONObject("after");
            for (String name : cursors == null ? new ArrayList<String>() : cursors.keySet()) {
                after.put(cursors.getString(name), own.get(name));
            }
            // "reach": request field → record field of a threshold: only the records whose field the request's value reaches
            // are listed, as an order's price reaches a coupon's
            JSONObject reach = new JSONObject();
            JSONObject thresholds = route.getJSONObject("reach");
            for (String name : thresholds == null ? new ArrayList<String>() : thresholds.keySet()) {
                reach.put(thresholds.getString(name), own.get(name));
            }
            Answer listed = sorted(route, own, list(resource, route.getString("list"), route.getJSONObject("with"), key, held, after, reach, route.getJSONObject("fields"), liked));
            // "from" on a list route: the answer takes the "as" fields of the record of another resource whose "by" fields equal
            // its first listed record's (a search's facets, those of the category of the services it lists)
            if (route.containsKey("from") && listed.data instanceof JSONObject && !listed(route, listed).isEmpty()) {
                JSONObject from = route.getJSONObject("from");
                Set<String> by = from.getJSONObject("by").keySet();
                JSONObject first = listed(route, listed).getJSONObject(0);
                JSONObject lent = new JSONObject(true);
                by.forEach(name -> lent.put(name, first.get(name)));
                lend(from, lent);
                by.forEach(lent::remove);
                ((JSONObject) listed.data).putAll(lent);
            }
            // "holds", as a detail read's, answered for each listed record (a post the user collected)
            for (Object record : route.containsKey("holds") ? listed(route, listed) : new JSONArray()) {
                holds(route.getJSONObject("holds"), (JSONObject) record, fields.getString("token"));
            }
            // "counts", as a detail read's, answered for each listed record, whose fields its "by" names instead of the
            // request's (a followed shop's followers)
            for (Object record : route.containsKey("counts") ? listed(route, listed) : new JSONArray()) {
                counts(route.getJSONObject("counts"), (JSONObject) record, (JSONObject) record, new JSONObject(), new LinkedHashSet<>(),
                        fields.getString("token"));
            }
            // "without": a list of "holds" rules: the listed records for which the signed-in user holds such a record are left
            // out (the shops suggested to follow: those the user neither follows nor owns)
            for (Object rule : route.get("without") instanceof JSONArray ? route.getJSONArray("without") : new JSONArray()) {
                JSONObject without = new JSONObject();
                without.put("without", rule);
                listed(route, listed).removeIf(record -> {
                    holds(without, (JSONObject) record, fields.getString("token"));
                    return Boolean.TRUE.equals(((JSONObject) record).remove("without"));
                });
            }
            // "total": the field beside a bare list (list "") that says how many records it holds, as text
            if (route.containsKey("total") && listed.data instanceof JSONArray) {
                JSONObject beside = new JSONObject(true);
                beside.putAll(listed.beside == null ? new JSONObject() : listed.beside);
                beside.put(route.getString("total"), String.valueOf(((JSONArray) listed.data).size()));
                return paged(route, own, scaled(route, new Answer(0, "", listed.data, beside)));
            }
            return paged(route, own, scaled(route, listed));
        }
        if (route.getBooleanValue("one")) {
            // "near": {request field → record field of a position's latitude and longitude, "within": degrees}: the record
            // nearest the request's position is read, none when none lies within that distance (the city of a position)
            Answer read = route.containsKey("near") ? near(resource, route.getJSONObject("near"), own) : one(resource, key, held);
            // "from" on a detail read: the record read takes the fields it lacks from another resource's record, as a new one does
            if (read.code == 0 && route.containsKey("from")) {
                lend(route.getJSONObject("from"), (JSONObject) read.data);
            }
            // "visit": {"path", "as": that path's request fields, as "also" copies them from the record read}: a signed-in
            // user's read also makes that request for the user (a service page read leaves the user's footprint, which the
            // web guide lists); it is no request the app sent, so it is not kept among the received
            if (read.code == 0 && route.containsKey("visit") && !owner(fields.getString("token")).isEmpty()) {
                JSONObject visit = route.getJSONObject("visit");
                JSONObject sent = copy(visit.getJSONObject("as"), (JSONObject) read.data);
                sent.put("token", fields.getString("token"));
                answer(visit.getString("path"), sent, true);
                List<JSONObject> got = received.get(visit.getString("path"));
                got.remove(got.size() - 1);
            }
            Answer answer = scaled(route, projected(route, read));
            if (answer.code != 0 && route.containsKey("else")) {
                answer = orElse(route.getJSONObject("else"), own);
            }
            // "empty": true for a read that answers no data, not an error, when no record matches (a shop without an ad)
            if (answer.code != 0 && route.getBooleanValue("empty")) {
                return new Answer(0, "", null);
            }
            if (answer.code == 0) {
                counts(route.getJSONObject("counts"), (JSONObject) answer.data, own, key, held, fields.getString("token"));
            }
            // "holds": answer field ("a.b" as for counts) → {"resource", "owner": its records' field of the signed-in
            // user, "by": its records' field → answer field}: whether that user holds such a record (a follow)
            if (answer.code == 0) {
                holds(route.getJSONObject("holds"), (JSONObject) answer.data, fields.getString("token"));
            }
            // "value": the field of the record read that the read answers as its bare data (the user's circle identity's id)
            if (answer.code == 0 && route.containsKey("value")) {
                return new Answer(0, "", ((JSONObject) answer.data).get(route.getString("value")));
            }
            return answer;
        }
        if (route.containsKey("update")) {
            held.addAll(key.keySet());
            // "drop": request field → value with which the write deletes the records it picks instead
            if (route.containsKey("drop") && holdsAll(own, route.getJSONObject("drop"))) {
                JSONObject gone = key;
                records.getOrDefault(resource, new ArrayList<>()).removeIf(record -> matches(record, gone, held));
                return new Answer(0, "", own);
            }
            for (JSONObject record : records.getOrDefault(resource, new ArrayList<>())) {
                if (matches(record, key, held)) {
                    update(record, route.get("update"), own);
                    set(record, route);
                    return route.containsKey("reply") ? new Answer(0, "", route.get("reply"))
                            : projected(route, new Answer(0, "", shown(record)));
                }
            }
            if (route.containsKey("else")) {
                return orElse(route.getJSONObject("else"), own);
            }
        }
        List<JSONObject> kept = records.get(resource);
        if (READS.contains(verb) && (kept == null || kept.isEmpty())) {
            return new Answer(NOT_FOUND, "暂无数据", null);
        }
        kept = records.computeIfAbsent(resource, r -> new ArrayList<>());
        if (DELETES.contains(verb)) {
            JSONObject gone = key;
            // "answer": the field of the record a delete drops that it answers as the data, such as its id
            String field = route.getString("answer");
            Object answered = field != null ? kept.stream().filter(record -> holdsAll(record, gone)).findFirst()
                    .map(record -> record.get(field)).orElse(null) : own;
            kept.removeIf(record -> holdsAll(record, gone));
            return new Answer(0, "", answered);
        }
        JSONObject answer = new JSONObject(true);
        if (!READS.contains(verb) && !own.isEmpty()) {
            JSONObject record = new JSONObject(true);
            record.putAll(own);
            for (String id : ids(resource)) {
                record.put(id, nextId(kept, resource));
            }
            set(record, route);
            JSONObject as = route.getJSONObject("as");
            for (String name : as == null ? new ArrayList<String>() : as.keySet()) {
                // "as" may name a list of record fields, and a dotted request field (form.title, list.0.id) a nested one
                Object value = at(own, name);
                for (String field : fields(as.get(name))) {
                    putAt(record, field, value);
                }
            }
            // "from": {"resource", "by": record field → its field, "as": its field → record field, or a list of them}: the first record of
            // that resource whose "by" fields equal the new record's gives it the "as" fields it lacks or left empty
            // (or a list of such rules, each lending where its "by" fields match: a favourite of a demand or of a post)
            for (Object from : route.get("from") instanceof JSONArray ? route.getJSONArray("from") : new JSONArray()) {
                lend((JSONObject) from, record);
            }
            if (route.get("from") instanceof JSONObject) {
                lend(route.getJSONObject("from"), record);
            }
            // "default": record field → value a new record gets where neither the request, "as" nor "from" gave one
            JSONObject defaults = route.getJSONObject("default");
            for (String name : defaults == null ? new ArrayList<String>() : defaults.keySet()) {
                if (isDefault(record.get(name))) {
                    record.put(name, defaults.get(name));
                }
            }
            // "once": record fields that, with its owner's, name one record: a write that finds such a record of the user keeps
            // it and adds none (a service's footprint, left once however often the user visits or acts on it)
            JSONObject same = new JSONObject(true);
            for (String name : fields(route.get("once"))) {
                same.put(name, record.get(name));
                same.put(route.getString("owner"), record.get(route.getString("owner")));
            }
            JSONObject before = same.isEmpty() ? null : kept.stream().filter(other -> holdsAll(other, same)).findFirst().orElse(null);
            if (before != null) {
                return new Answer(0, "", shown(before));
            }
            kept.add(record);
            JSONObject also = route.getJSONObject("also");
            for (String other : also == null ? new ArrayList<String>() : also.keySet()) {
                records.computeIfAbsent(other, r -> new ArrayList<>()).add(copy(also.getJSONObject(other), record));
            }
            if (route.containsKey("reply")) {
                return new Answer(0, "", route.get("reply"));
            }
            if (route.containsKey("answer")) {
                return new Answer(0, "", record.get(route.getString("answer")));
            }
            if (route.containsKey("fields")) {
                // a write answers only the "fields" of its new record too, when they are named
                return projected(route, new Answer(0, "", shown(record)));
            }
            if (!route.isEmpty()) {
                answer.putAll(record);
                return new Answer(0, "", answer);
            }
        }
        boolean found = !READS.contains(verb);
        for (JSONObject record : kept) {
            if (matches(record, key, held)) {
                answer.putAll(record);
                found = true;
            }
        }
        if (!found) {
            return new Answer(NOT_FOUND, "没有这条记录", null);
        }
        for (Map.Entry<String, Object> field : own.entrySet()) {
            answer.putIfAbsent(field.getKey(), field.getValue());
        }
        return new Answer(0, "", answer);
    }

    /** The fields of the requests received for path, oldest first. */
    synchronized List<JSONObject> received(String path) {
        List<JSONObject> list = received.get(path);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Forgets what was received and kept; the data file's records are there again. */
    synchronized void clear() {
        received.clear();
        records.clear();
        seed();
    }

    private void seed() {
        JSONObject resources = data.getJSONObject("resources");
        for (String resource : resources.keySet()) {
            List<JSONObject> kept = records.computeIfAbsent(resource, r -> new ArrayList<>());
            JSONArray seeded = resources.getJSONArray(resource);
            for (int i = 0; i < seeded.size(); i++) {
                kept.add(new JSONObject(new LinkedHashMap<>(seeded.getJSONObject(i))));
            }
        }
    }

    /**
     * The user whose fields hold what the request's do, as named (request field → record field: the account and the
     * password or code), or null when none does; the fields "issued" that it lacks are given to it.
     */
    private JSONObject signIn(String resource, JSONObject names, JSONObject own) {
        for (JSONObject user : records.getOrDefault(resource, new ArrayList<>())) {
            boolean match = true;
            for (Map.Entry<String, Object> name : names.entrySet()) {
                Object sent = own.get(name.getKey());
                boolean held = false;
                for (String field : fields(name.getValue())) {
                    held |= sent != null && String.valueOf(sent).equals(String.valueOf(user.get(field)));
                }
                match &= held;
            }
            if (match) {
                for (String field : fields(data.getJSONObject("issued").get(resource))) {
                    user.putIfAbsent(field, UUID.randomUUID().toString());
                }
                return user;
            }
        }
        return null;
    }

    /**
     * The records matching the request (less hidden fields), in the list field (the data itself when it is empty), with
     * the route's "with" fields beside them; with "fields" (answer field → record field), each record shows only those;
     * except (a "like" route's picked record, or null) is left out.
     */
    private Answer list(String resource, String field, JSONObject with, JSONObject own, Set<String> held, JSONObject after, JSONObject reach, JSONObject fields, JSONObject except) {
        JSONArray matching = new JSONArray();
        for (JSONObject record : records.getOrDefault(resource, new ArrayList<>())) {
            boolean past = true;
            for (Map.Entry<String, Object> cursor : after.entrySet()) {
                past &= isDefault(cursor.getValue()) || record.getLongValue(cursor.getKey()) > Long.parseLong(String.valueOf(cursor.getValue()));
            }
            for (Map.Entry<String, Object> bound : reach.entrySet()) {
                past &= bound.getValue() == null || record.getDoubleValue(bound.getKey()) <= Double.parseDouble(String.valueOf(bound.getValue()));
            }
            if (past && record != except && matches(record, own, held)) {
                matching.add(fields == null ? shown(record) : copy(fields, shown(record)));
            }
        }
        if (field == null || field.isEmpty()) {
            return new Answer(0, "", matching, with);
        }
        JSONObject answer = new JSONObject(true);
        answer.put(field, matching);
        answer.put("total", matching.size());
        if (with != null) {
            answer.putAll(with);
        }
        for (Map.Entry<String, Object> each : own.entrySet()) {
            answer.putIfAbsent(each.getKey(), each.getValue());
        }
        return new Answer(0, "", answer);
    }

    /**
     * One new record of resource for each value of the route's "each" request field (holding the value, its new ids
     * and the route's "with" fields), answered as the route's list field: one upload key per file named.
     */
    private Answer each(String resource, JSONObject route, JSONObject own) {
        String name = route.getString("each");
        Object values = own.get(name);
        List<String> all = values instanceof JSONArray ? ((JSONArray) values).toJavaList(String.class)
                : Arrays.asList(String.valueOf(values));
        List<JSONObject> kept = records.computeIfAbsent(resource, r -> new ArrayList<>());
        JSONArray made = new JSONArray();
        for (String value : all) {
            JSONObject record = new JSONObject(true);
            record.put(name, value);
            for (String id : ids(resource)) {
                record.put(id, resource + "/" + (kept.size() + 1));
            }
            if (route.containsKey("with")) {
                record.putAll(route.getJSONObject("with"));
            }
            kept.add(record);
            made.add(record);
        }
        JSONObject answer = new JSONObject(true);
        answer.put(route.getString("list"), made);
        return new Answer(0, "", answer);
    }

    /** A route's "from" rule: the first record of its resource whose "by" fields equal record's gives record the "as" fields it lacks or left empty. */
    private void lend(JSONObject from, JSONObject record) {
        JSONObject by = from.getJSONObject("by");
        JSONObject lent = from.getJSONObject("as");
        for (JSONObject other : records.getOrDefault(from.getString("resource"), new ArrayList<>())) {
            if (by.keySet().stream().allMatch(name -> String.valueOf(record.get(name)).equals(String.valueOf(other.get(by.getString(name)))))) {
                for (String name : lent.keySet()) {
                    // a dotted name (serviceInfo.title) is a field of its nested object
                    Object value = at(other, name);
                    for (String field : fields(lent.get(name))) {
                        if (isDefault(record.get(field))) {
                            record.put(field, value);
                        }
                    }
                }
                return;
            }
        }
    }

    /** A route's "then" rule: the records of its resource that the request picks by its "by" fields get its "set". */
    private void then(JSONObject rule, JSONObject fields) {
        JSONObject key = keyOf(rule.get("by"), fields);
        // "owner": the records' field that must hold the signed-in user's id too (the messages a user reads are the user's)
        if (rule.containsKey("owner")) {
            key.put(rule.getString("owner"), owner(fields.getString("token")));
        }
        for (JSONObject record : records.getOrDefault(rule.getString("resource"), new ArrayList<>())) {
            if (matches(record, key, key.keySet())) {
                set(record, rule);
            }
        }
    }

    /**
     * A route's "counts" put into answer: answer field → resource, how many of its records the request's key (its owner)
     * holds, or → {"resource", "where": record field → value its records must hold too, "by"} (a service's footprint); a
     * field "a.b" is b of the answer's object a.
     */
    private void counts(JSONObject counts, JSONObject answer, JSONObject own, JSONObject key, Set<String> held, String token) {
        for (String name : counts == null ? new ArrayList<String>() : counts.keySet()) {
            JSONObject rule = counts.get(name) instanceof JSONObject ? counts.getJSONObject(name) : new JSONObject();
            JSONObject must = rule.containsKey("where") ? rule.getJSONObject("where") : new JSONObject();
            // "by" (request field → record field) counts the records whose fields hold the request's instead (a user's fans)
            JSONObject wanted = new JSONObject(new LinkedHashMap<>(rule.containsKey("by") ? keyOf(rule.get("by"), own) : key));
            wanted.putAll(must);
            Set<String> holding = new LinkedHashSet<>(rule.containsKey("by") ? wanted.keySet() : held);
            holding.addAll(must.keySet());
            // "owner": its records' field that must hold the signed-in user's id (a user's unread messages)
            if (rule.containsKey("owner")) {
                wanted.put(rule.getString("owner"), owner(token));
                holding.add(rule.getString("owner"));
            }
            // "sum": the records' field whose numbers are added up instead of counting the records (a live room's likes, sent
            // in batches)
            int count = 0;
            for (JSONObject record : records.getOrDefault(String.valueOf(rule.getOrDefault("resource", counts.get(name))), new ArrayList<>())) {
                count += matches(record, wanted, holding) ? rule.containsKey("sum") ? record.getIntValue(rule.getString("sum")) : 1 : 0;
            }
            putAnswerField(answer, name, count);
        }
    }

    /** A route's "holds" put into answer for the user whose token this is. */
    private void holds(JSONObject holds, JSONObject answer, String token) {
        for (String name : holds == null ? new ArrayList<String>() : holds.keySet()) {
            JSONObject rule = holds.getJSONObject(name);
            JSONObject wanted = new JSONObject();
            wanted.put(rule.getString("owner"), owner(token));
            for (String field : rule.getJSONObject("by").keySet()) {
                wanted.put(field, answer.get(rule.getJSONObject("by").getString(field)));
            }
            Optional<JSONObject> holding = records.getOrDefault(rule.getString("resource"), new ArrayList<>()).stream().filter(record -> holdsAll(record, wanted)).findFirst();
            // "field": the held record's field answered instead of whether it is held (a follow's id, which an unfollow sends)
            putAnswerField(answer, name, rule.containsKey("field") ? holding.map(record -> record.get(rule.getString("field"))).orElse(null) : holding.isPresent());
        }
    }

    /** The records a list answer holds: the data itself, or its list field. */
    private static JSONArray listed(JSONObject route, Answer answer) {
        return route.getString("list").isEmpty() ? (JSONArray) answer.data : ((JSONObject) answer.data).getJSONArray(route.getString("list"));
    }

    /** The key a route's "by" picks records by: the request fields it names (a list), or request field → record field. */
    private static JSONObject keyOf(Object by, JSONObject own) {
        JSONObject key = new JSONObject(true);
        for (String name : by instanceof JSONObject ? ((JSONObject) by).keySet() : fields(by)) {
            key.put(by instanceof JSONObject ? ((JSONObject) by).getString(name) : name, own.get(name));
        }
        return key;
    }

    /** The first record matching the request (less hidden fields), as a detail page reads it; an error when none does. */
    private Answer one(String resource, JSONObject own, Set<String> held) {
        JSONObject record = first(resource, own, held);
        return record == null ? new Answer(NOT_FOUND, "没有这条记录", null) : new Answer(0, "", shown(record));
    }

    /** The record of the resource nearest the request's position, as a "near" rule names it; an error when none lies within its distance. */
    private Answer near(String resource, JSONObject near, JSONObject own) {
        JSONObject nearest = null;
        double best = near.getDoubleValue("within");
        for (JSONObject record : records.getOrDefault(resource, new ArrayList<>())) {
            double squares = 0;
            for (String name : near.keySet()) {
                squares += name.equals("within") ? 0 : Math.pow(own.getDoubleValue(name) - record.getDoubleValue(near.getString(name)), 2);
            }
            if (Math.sqrt(squares) <= best) {
                best = Math.sqrt(squares);
                nearest = record;
            }
        }
        return nearest == null ? new Answer(NOT_FOUND, "没有这条记录", null) : new Answer(0, "", shown(nearest));
    }

    /** The first record of the resource matching the request, as kept; null when none does. */
    private JSONObject first(String resource, JSONObject own, Set<String> held) {
        for (JSONObject record : records.getOrDefault(resource, new ArrayList<>())) {
            if (matches(record, own, held)) {
                return record;
            }
        }
        return null;
    }

    /**
     * "else": {"resource", "by", "fields", "with"}, what a detail read or an update answers when none of its records
     * matches: the first record of that resource holding the request's "by" fields, shown as "fields" and "with" name
     * (a detail read's "counts" and "holds" are added to it; an update's else changes nothing and adds no record).
     */
    private Answer orElse(JSONObject other, JSONObject own) {
        JSONObject key = keyOf(other.get("by"), own);
        return projected(other, one(other.getString("resource"), key, key.keySet()));
    }

    /** The userId of the user that a sign-in issued token to, or "" when none holds it. */
    private String owner(String token) {
        JSONObject user = user(token);
        return user == null ? "" : user.getString("userId");
    }

    /** The user whose token this is, or null. */
    private JSONObject user(String token) {
        for (JSONObject user : records.getOrDefault("users", new ArrayList<>())) {
            if (token != null && token.equals(user.getString("token"))) {
                return user;
            }
        }
        return null;
    }

    /** A copy of record less the fields the data file keeps hidden. */
    private JSONObject shown(JSONObject record) {
        JSONObject shown = new JSONObject(true);
        shown.putAll(record);
        for (String hidden : data.getJSONArray("hidden").toJavaList(String.class)) {
            shown.remove(hidden);
        }
        return shown;
    }

    /**
     * Whether the record holds what the request's fields ask for: fields the record lacks filter nothing, except those
     * it must hold (its owner's, an update's key); a list ("a|b" or an array) asks for itself or any of its values.
     */
    private static boolean matches(JSONObject record, JSONObject own, Set<String> held) {
        for (Map.Entry<String, Object> field : own.entrySet()) {
            Object value = field.getValue();
            if (held.contains(field.getKey())) {
                if (!anyOf(value).contains(String.valueOf(record.get(field.getKey())))) {
                    return false;
                }
            } else if (isDefault(value)) {
                continue;
            } else if (field.getKey().startsWith("~")) {
                boolean found = false;
                for (String name : field.getKey().substring(1).split("\\|")) {
                    found |= String.valueOf(at(record, name)).contains(String.valueOf(value));
                }
                if (!found) {
                    return false;
                }
            } else if (field.getKey().startsWith("^")) {
                boolean named = false;
                for (String name : field.getKey().substring(1).split("\\|")) {
                    named |= at(record, name) != null && String.valueOf(value).contains(String.valueOf(at(record, name)));
                }
                if (!named) {
                    return false;
                }
            } else if (KEYWORDS.contains(field.getKey())) {
                if (!titleOrName(record).contains(String.valueOf(value))) {
                    return false;
                }
            } else if (record.containsKey(field.getKey()) && !String.valueOf(record.get(field.getKey())).equals(String.valueOf(value))
                    && !anyOf(value).contains(String.valueOf(record.get(field.getKey())))) {
                return false;
            }
        }
        return true;
    }

    private static List<String> anyOf(Object value) {
        if (value instanceof JSONArray) {
            return ((JSONArray) value).toJavaList(String.class);
        }
        // ids sent comma-joined (3001,3002) ask for any of them too; other text keeps its commas
        String text = String.valueOf(value);
        return Arrays.asList(text.split(text.matches("\\d+(,\\d+)+") ? "," : "\\|"));
    }

    /**
     * Puts value as the record's field unless it holds one: a dotted field (commentList.0.content) is a field of
     * the nested object, a number part an entry of the nested list, made where missing.
     */
    private static void putAt(JSONObject record, String field, Object value) {
        Object into = record;
        String[] parts = field.split("\\.");
        for (int i = 0; i < parts.length; i++) {
            boolean last = i == parts.length - 1;
            Object next = last ? value : parts[i + 1].matches("\\d+") ? new JSONArray() : new JSONObject(true);
            if (into instanceof JSONArray) {
                JSONArray list = (JSONArray) into;
                int at = Integer.parseInt(parts[i]);
                while (list.size() <= at) {
                    list.add(null);
                }
                if (list.get(at) == null) {
                    list.set(at, next);
                }
                into = list.get(at);
            } else {
                ((JSONObject) into).putIfAbsent(parts[i], next);
                into = ((JSONObject) into).get(parts[i]);
            }
        }
    }

    /**
     * The listed records in the order the route's "sort" names (request field → its value → the record field they are
     * ordered by, "-field" from the largest), as a sort choice of the app asks; other values keep the data's order.
     */
    private static Answer sorted(JSONObject route, JSONObject own, Answer answer) {
        JSONObject sort = route.getJSONObject("sort");
        for (String name : sort == null || answer.code != 0 ? new ArrayList<String>() : sort.keySet()) {
            String by = sort.getJSONObject(name).getString(String.valueOf(own.get(name)));
            JSONArray list = listed(route, answer);
            if (by != null) {
                String field = by.replaceFirst("^-", "");
                Comparator<Object> order = Comparator.comparingDouble(record -> ((JSONObject) record).getDoubleValue(field));
                list.sort(by.startsWith("-") ? order.reversed() : order);
            }
        }
        return answer;
    }

    /**
     * The listed records, or the record read, with the route's "scale" applied: record field → factor, a number (or its
     * text, or a flag as 1 or 0) answered multiplied by, on the scale its reader reads (a rate the data holds as 98
     * answered as the fraction 0.98; a category's staged-custody flag answered as the number the order query reads).
     */
    private static Answer scaled(JSONObject route, Answer answer) {
        JSONObject scale = route.getJSONObject("scale");
        if (scale == null || answer.code != 0) {
            return answer;
        }
        JSONArray list = route.containsKey("list") ? listed(route, answer) : new JSONArray(Arrays.asList(answer.data));
        for (Object record : list) {
            for (String name : scale.keySet()) {
                Object was = ((JSONObject) record).get(name);
                was = was instanceof Boolean ? (Object) ((Boolean) was ? 1 : 0) : was;
                if (was != null && String.valueOf(was).matches("-?\\d+(\\.\\d+)?")) {
                    java.math.BigDecimal value = new java.math.BigDecimal(String.valueOf(was))
                            .multiply(new java.math.BigDecimal(String.valueOf(scale.get(name)))).stripTrailingZeros();
                    ((JSONObject) record).put(name, was instanceof String ? (Object) value.toPlainString() : value);
                }
            }
        }
        return answer;
    }

    /**
     * The listed records of the page the request asks (a field of PAGES, counted from the route's "firstPage", 1 unless
     * named, of as many records as a field of SIZES says, or all of them when none does); a page before the first is
     * the first, one past the last record lists none. A request naming no page lists all, or with the route's "limit",
     * the request field that says how many at most, the first of them (a sentence's categories); totals count all.
     */
    private static Answer paged(JSONObject route, JSONObject own, Answer answer) {
        String page = PAGES.stream().filter(name -> String.valueOf(own.get(name)).matches("\\d+")).findFirst().orElse(null);
        String size = SIZES.stream().filter(name -> String.valueOf(own.get(name)).matches("[1-9]\\d*")).findFirst().orElse(null);
        if (page == null && route.containsKey("limit") && !isDefault(own.get(route.getString("limit"))) && answer.code == 0) {
            JSONArray list = listed(route, answer);
            list.subList(Math.min(own.getIntValue(route.getString("limit")), list.size()), list.size()).clear();
        }
        if (page == null || answer.code != 0) {
            return answer;
        }
        JSONArray list = listed(route, answer);
        int each = size == null ? list.size() : own.getIntValue(size);
        int first = route.containsKey("firstPage") ? route.getIntValue("firstPage") : 1;
        long from = Math.min((long) Math.max(own.getIntValue(page) - first, 0) * each, list.size());
        List<Object> shown = new ArrayList<>(list.subList((int) from, (int) Math.min(from + each, list.size())));
        list.clear();
        list.addAll(shown);
        return answer;
    }

    /** Writes the request's fields into record: all of them, or those named (request field → record field). */
    private static void update(JSONObject record, Object names, JSONObject own) {
        if (!(names instanceof JSONObject)) {
            record.putAll(own);
            return;
        }
        for (Map.Entry<String, Object> name : ((JSONObject) names).entrySet()) {
            // a record field, or a list of them that all get the value
            for (String field : own.containsKey(name.getKey()) ? fields(name.getValue()) : new ArrayList<String>()) {
                record.put(field, own.get(name.getKey()));
            }
        }
    }

    /** Puts value as the answer's field name, or for "a.b" as b of a copy of the answer's object a (made where missing). */
    private static void putAnswerField(JSONObject into, String name, Object value) {
        if (name.contains(".")) {
            String outer = name.substring(0, name.indexOf('.'));
            JSONObject inner = new JSONObject(true);
            if (into.get(outer) instanceof JSONObject) {
                inner.putAll(into.getJSONObject(outer));
            }
            into.put(outer, inner);
            into = inner;
        }
        into.put(name.substring(name.indexOf('.') + 1), value);
    }

    /** The value a dotted name (form.title, list.0.id) names in value: a field of a nested object, an item of a nested list. */
    private static Object at(Object value, String name) {
        for (String part : name.split("\\.")) {
            value = value instanceof JSONObject ? ((JSONObject) value).get(part) : item(value, part);
        }
        return value;
    }

    /**
     * The item of a list that a dotted request field's number part names (footPrintList.0.icoOperationKey), or null;
     * -1 names the last item (orderDetailForms.-1.orderPrice: the package's own line, which the app puts last).
     */
    private static Object item(Object value, String part) {
        if (value instanceof JSONArray && part.equals("-1")) {
            part = String.valueOf(((JSONArray) value).size() - 1);
        }
        if (!(value instanceof JSONArray) || !part.matches("\\d+") || Integer.parseInt(part) >= ((JSONArray) value).size()) {
            return null;
        }
        return ((JSONArray) value).get(Integer.parseInt(part));
    }

    /** An "also" copy of record: field → the record's field it holds (dotted: a nested one), a nested copy of such names, a list of them, or a value as given. */
    private static JSONObject copy(JSONObject names, JSONObject record) {
        JSONObject copy = new JSONObject(true);
        for (Map.Entry<String, Object> name : names.entrySet()) {
            // a text naming record fields in braces is that text filled from the record ("im-user-00000000{userId}"); "{now}"
            // alone is the time of the copy (a viewed service's footprint)
            Object value = timed(name.getValue());
            copy.put(name.getKey(), value instanceof String ? ((String) value).contains("{") ? filled((String) value, record)
                    : record.containsKey(value) ? record.get(value) : at(record, (String) value)
                    : value instanceof JSONObject ? copy((JSONObject) value, record) : value instanceof JSONArray ? copies((JSONArray) value, record) : value);
        }
        return copy;
    }

    /** text with each "{field}" replaced by that field of record. */
    private static String filled(String text, JSONObject record) {
        for (String name : record.keySet()) {
            text = text.replace("{" + name + "}", String.valueOf(record.get(name)));
        }
        return text;
    }

    /** A list of "also" copies: each object of names copied from record as copy() does, other items as given. */
    private static JSONArray copies(JSONArray names, JSONObject record) {
        JSONArray copies = new JSONArray();
        for (Object item : names) {
            copies.add(item instanceof JSONObject ? copy((JSONObject) item, record) : item);
        }
        return copies;
    }

    /** The value, or for "{now}" the time in milliseconds, for "{now:pattern}" the time as that pattern writes it (a feedback's time text). */
    private static Object timed(Object value) {
        if (value instanceof String && ((String) value).matches("\\{now:[^}]+}")) {
            String pattern = ((String) value).substring(5, ((String) value).length() - 1);
            return new java.text.SimpleDateFormat(pattern, Locale.CHINA).format(new java.util.Date());
        }
        return "{now}".equals(value) ? (Object) System.currentTimeMillis() : value;
    }

    /**
     * Puts the route's "set" fields into a record it writes, and raises each of its "raise" fields by one; "toggle",
     * the record field such a write flips between 1 and 0, lowers them instead when it turns 0.
     */
    private static void set(JSONObject record, JSONObject route) {
        if (route.containsKey("set")) {
            for (Map.Entry<String, Object> field : route.getJSONObject("set").entrySet()) {
                // a text value may name record fields in braces, filled from the record: "…/{taskId}"; "{now}" alone is
                // the time of the write ("{now:yyyy-MM-dd HH:mm}" its text)
                Object value = timed(field.getValue());
                for (String name : new ArrayList<>(record.keySet())) {
                    value = value instanceof String ? ((String) value).replace("{" + name + "}", String.valueOf(record.get(name))) : value;
                }
                record.put(field.getKey(), value);
            }
        }
        boolean off = route.containsKey("toggle") && !isDefault(record.get(route.getString("toggle")));
        if (route.containsKey("toggle")) {
            record.put(route.getString("toggle"), off ? 0 : 1);
        }
        for (String name : fields(route.get("raise"))) {
            Object was = record.get(name);
            long raised = (isDefault(was) ? 0 : Long.parseLong(String.valueOf(was))) + (off ? -1 : 1);
            record.put(name, was instanceof String ? (Object) String.valueOf(raised) : raised);
        }
    }

    /**
     * The answer with the route's "with" fields added, and only its "fields" (answer field → record field, a nested
     * object of such names, or a value that is no text, as "also" copies them) when named.
     */
    private static Answer projected(JSONObject route, Answer answer) {
        if (answer.code != 0 || !(answer.data instanceof JSONObject)) {
            return answer;
        }
        JSONObject record = (JSONObject) answer.data;
        JSONObject shown = new JSONObject(true);
        JSONObject names = route.getJSONObject("fields");
        if (names == null) {
            shown.putAll(record);
        } else {
            // "fields" may also nest such names, or give a value that is no text as is, as an "also" copy does.
            shown.putAll(copy(names, record));
        }
        if (route.containsKey("with")) {
            shown.putAll(route.getJSONObject("with"));
        }
        return new Answer(0, "", shown);
    }

    /** The record's title, or else its name and the fields whose names end in Name. */
    private static String titleOrName(JSONObject record) {
        if (record.get("title") != null) {
            return String.valueOf(record.get("title"));
        }
        StringBuilder names = new StringBuilder();
        for (Map.Entry<String, Object> field : record.entrySet()) {
            // a list under such a field (a shop's expertTagName) holds tags, not the record's name
            if ((field.getKey().equals("name") || field.getKey().endsWith("Name")) && field.getValue() != null
                    && !(field.getValue() instanceof JSONArray)) {
                names.append(field.getValue()).append('\n');
            }
        }
        return names.toString();
    }

    private static boolean isDefault(Object value) {
        if (value == null || value instanceof Boolean && !(Boolean) value) {
            return true;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() == 0;
        }
        String text = String.valueOf(value);
        return text.isEmpty() || text.equals("0") || text.equals("null")
                || value instanceof JSONArray && ((JSONArray) value).isEmpty();
    }

    /** A field name of the data file, or each of a list of them (none for null). */
    private static List<String> fields(Object named) {
        if (named instanceof JSONArray) {
            return ((JSONArray) named).toJavaList(String.class);
        }
        return named == null ? new ArrayList<>() : Arrays.asList(String.valueOf(named));
    }

    /** The fields of a new record of resource that get its id (none for a resource the data file does not name). */
    private List<String> ids(String resource) {
        JSONArray ids = data.getJSONObject("ids").getJSONArray(resource);
        return ids == null ? new ArrayList<>() : ids.toJavaList(String.class);
    }

    /** One more than the largest id the resource's records hold. */
    private long nextId(List<JSONObject> kept, String resource) {
        long largest = 0;
        for (JSONObject record : kept) {
            for (String id : ids(resource)) {
                try {
                    largest = Math.max(largest, Long.parseLong(String.valueOf(record.get(id))));
                } catch (NumberFormatException ignored) {
                    // not a number: no id of ours
                }
            }
        }
        return largest + 1;
    }

    /**
     * The Java API's sign-in sends its fields as jpcode: URL-encoded Base64 of the JSON (itself as a JSON string),
     * AES-encrypted with the MD5 of the session key. The key is the one the app was handed (a "key" of a record), the
     * app key it sent ("appKey"), or none yet; the fields read are added to the request's.
     */
    private void unseal(JSONObject own) {
        Object sealed = own.get(SEALED);
        if (sealed == null) {
            return;
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(URLDecoder.decode(String.valueOf(sealed), "UTF-8"));
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return;
        }
        for (String key : sessionKeys()) {
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(UTF_8));
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(digest, "AES"));
                Object json = JSON.parse(new String(cipher.doFinal(bytes), UTF_8));
                if (json instanceof String) {
                    json = JSON.parse((String) json);
                }
                if (json instanceof JSONObject) {
                    for (Map.Entry<String, Object> field : ((JSONObject) json).entrySet()) {
                        own.putIfAbsent(field.getKey(), field.getValue());
                    }
                    return;
                }
            } catch (GeneralSecurityException | RuntimeException ignored) {
                // not this key
            }
        }
    }

    private Set<String> sessionKeys() {
        Set<String> keys = new LinkedHashSet<>();
        keys.add("");
        List<JSONObject> all = new ArrayList<>();
        for (List<JSONObject> list : records.values()) {
            all.addAll(list);
        }
        for (List<JSONObject> list : received.values()) {
            all.addAll(list);
        }
        for (JSONObject fields : all) {
            for (String name : Arrays.asList("key", "appKey")) {
                if (fields.get(name) instanceof String) {
                    keys.add((String) fields.get(name));
                }
            }
        }
        return keys;
    }

    /** The resource a path names: its last part without the leading verb and a trailing "List". */
    static String resource(String path) {
        int slash = path.lastIndexOf('/');
        String last = path.substring(slash + 1);
        String verb = verb(path);
        String noun = last.substring(verbLength(last, verb));
        if (noun.endsWith("List") && noun.length() > 4) {
            noun = noun.substring(0, noun.length() - 4);
        }
        if (noun.isEmpty()) {
            noun = last;
        }
        return path.substring(0, slash + 1) + noun.substring(0, 1).toLowerCase(Locale.ROOT) + noun.substring(1);
    }

    /** The leading verb of the path's last part (lower case), or "" when it starts with none. */
    static String verb(String path) {
        String last = path.substring(path.lastIndexOf('/') + 1);
        for (String verb : VERBS) {
            if (verbLength(last, verb) > 0) {
                return verb.toLowerCase(Locale.ROOT);
            }
        }
        return "";
    }

    /** How many characters verb takes at the start of name: a verb followed by an upper-case letter or the end. */
    private static int verbLength(String name, String verb) {
        if (verb.isEmpty() || !name.regionMatches(true, 0, verb, 0, verb.length())) {
            return 0;
        }
        if (name.length() == verb.length() || Character.isUpperCase(name.charAt(verb.length()))
                || name.charAt(verb.length()) == '_') {
            return verb.length();
        }
        return 0;
    }

    private static boolean holdsAll(JSONObject record, JSONObject fields) {
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            Object value = record.get(field.getKey());
            if (value == null || !String.valueOf(value).equals(String.valueOf(field.getValue()))) {
                return false;
            }
        }
        return true;
    }

    private static String text(InputStream in) {
        if (in == null) {
            throw new IllegalStateException("stand-in server: no data.json beside ApiStore");
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
