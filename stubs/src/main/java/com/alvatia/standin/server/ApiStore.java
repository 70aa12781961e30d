/* Stand-in for the marketplace API backend (not to be had): what the app has sent, kept per resource, so that the answers are computed from it. */
package com.alvatia.standin.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps the fields of every request by request path, and by resource: the path whose last part has its leading verb
 * (get, save, update, del …) and a trailing "List" dropped, so that bbs/reply/saveReply and bbs/reply/getReplyList, or
 * common/setMessageState and common/getMessageState, name one resource. A request that writes (any verb that neither
 * reads nor deletes, or none) adds its fields as a record of the resource; a delete drops the records holding all of
 * its fields; a read changes nothing. The answer's data is the resource's records merged in order (the later field
 * wins) with the request's own fields where they are missing, or only those fields while nothing is kept.
 */
final class ApiStore {

    /** The request's credentials: kept in what was received, neither stored nor echoed. */
    private static final List<String> CREDENTIALS = Arrays.asList("token", "dk");
    private static final List<String> READS = Arrays.asList(
            "get", "query", "list", "search", "find", "load", "fetch", "check", "is");
    private static final List<String> DELETES = Arrays.asList("delete", "del", "remove", "cancel", "clear");
    /** Longest first, so that createOrUpdate is not read as create. */
    private static final List<String> VERBS = Arrays.asList(
            "createOrUpdate", "saveOrUpdate", "publish", "delete", "update", "create", "submit", "remove", "cancel",
            "modify", "search", "clear", "query", "fetch", "check", "list", "find", "load", "save", "edit", "send",
            "post", "set", "add", "get", "del", "pub", "is");

    private final Map<String, List<JSONObject>> received = new HashMap<>();
    private final Map<String, List<JSONObject>> records = new HashMap<>();

    /** The data answered to a request of path carrying fields; keep false only notes it as received. */
    synchronized JSONObject handle(String path, JSONObject fields, boolean keep) {
        received.computeIfAbsent(path, p -> new ArrayList<>()).add(fields);
        if (!keep) {
            return null;
        }
        JSONObject own = new JSONObject(true);
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            if (!CREDENTIALS.contains(field.getKey())) {
                own.put(field.getKey(), field.getValue());
            }
        }
        String verb = verb(path);
        List<JSONObject> kept = records.computeIfAbsent(resource(path), r -> new ArrayList<>());
        if (DELETES.contains(verb)) {
            kept.removeIf(record -> holdsAll(record, own));
            return own;
        }
        if (!READS.contains(verb) && !own.isEmpty()) {
            kept.add(own);
        }
        JSONObject data = new JSONObject(true);
        for (JSONObject record : kept) {
            data.putAll(record);
        }
        for (Map.Entry<String, Object> field : own.entrySet()) {
            data.putIfAbsent(field.getKey(), field.getValue());
        }
        return data;
    }

    /** The fields of the requests received for path, oldest first. */
    synchronized List<JSONObject> received(String path) {
        List<JSONObject> list = received.get(path);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    synchronized void clear() {
        received.clear();
        records.clear();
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
}
