@file:Suppress("JAVA_MODULE_DOES_NOT_EXPORT_PACKAGE")

package com.milara.hires.host.http

import java.net.Proxy
import java.net.URL
import java.net.URLConnection
import java.util.Comparator
import java.util.TreeMap

/**
 * The test JVM's http: URL handler (`-Djava.protocol.handler.pkgs=com.milara.hires.host`, pom.xml): the JDK's own
 * connection, whose response header map is looked up without regard to case, as Android's HttpURLConnection gives it
 * (the JDK's map keeps the case the server sent; the JDK HTTP server sends "Content-length").
 */
class Handler : sun.net.www.protocol.http.Handler() {
    override fun openConnection(u: URL, p: Proxy?): URLConnection = object : sun.net.www.protocol.http.HttpURLConnection(u, p, this) {
        override fun getHeaderFields(): Map<String?, List<String>> =
            TreeMap<String?, List<String>>(Comparator.nullsFirst(String.CASE_INSENSITIVE_ORDER)).apply { putAll(super.getHeaderFields()) }
    }
}
