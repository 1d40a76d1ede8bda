package server;

import com.google.gson.JsonObject;

import java.util.Base64;

/**
 * Backend replacement, the upload service: stores the multipart part "file" of each upload path
 * and answers with the URL that serves the stored bytes back.
 */
final class UploadHandlers {

    private UploadHandlers() {
    }

    static void register() {
        for (String path : new String[]{"qiniuUpload/ssrapp/upload/avatar", "qiniuUpload/ssrapp/upload/communityImg",
                "qiniuUpload/ssrapp/upload/communityVideo", "ssrapp/upload/pdfresource"}) {
            Server.route("POST", "app-upload", path, UploadHandlers::store);
        }
        // The contract screens upload their signed pages on the community service.
        Server.route("POST", "app-community", "ssrapp/upload/pdfresource", UploadHandlers::store);
        Server.route("GET", "files", "{name}", r -> {
            JsonObject file = Server.state().first("files", f -> State.is(f, "name", r.param("name")));
            return file == null ? Server.Reply.fail(404, "no such file") : Base64.getDecoder().decode(file.get("bytes").getAsString());
        });
    }

    /** Stores the uploaded file; the answer's data is its URL. */
    static Object store(Server.Request r) {
        if (r.files.isEmpty()) {
            return Server.Reply.fail(400, "no file");
        }
        JsonObject file = new JsonObject();
        file.addProperty("bytes", Base64.getEncoder().encodeToString(r.files.values().iterator().next()));
        String name = Server.state().add("files", file).get("id").getAsString();
        file.addProperty("name", name);
        return "http://" + Server.HOST + "/files/" + name;
    }
}
