/*
 * Backend stand-in: the small replacement of the app's backend, used by the tests and by the start
 * command. Not the real backend.
 */
package pgo.backend;

/**
 * Serves the files that uploads stored (files/<name>), such as profile pictures.
 */
final class FileRoutes {

    private FileRoutes() {
    }

    static void register(Router router, Store store) {
        router.get("files/{name}", request -> {
            Store.StoredFile file = store.file(request.param("name"));
            if (file == null) {
                throw new Router.ApiError(404, "No such file.");
            }
            return new Router.Reply(200, file.contentType == null ? "application/octet-stream" : file.contentType, file.content);
        });
    }
}
