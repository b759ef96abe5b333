package com.valnonix.app;

import apiserver.ApiServer;

/** The urls that the API replacement gives its items. */
final class ApiUrls {

    static final String BASE = "http://localhost:" + ApiServer.DEFAULT_PORT + ApiServer.API_PATH;

    static String page(int id) {
        return BASE + "/page.aspx?id=" + id;
    }

    static String image(int id) {
        return BASE + "/img.png?id=" + id;
    }
}
