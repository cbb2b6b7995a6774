package ru.dorrarix.app

import app.di.AppSettings
import org.junit.rules.ExternalResource
import stubserver.StubServer

/** A test class's stand-in server on a free loopback port, with the app's base URL pointed at it. */
class StubServerRule : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        server = StubServer.start(0)
        System.setProperty(AppSettings.BASE_URL, server.baseUrl())
    }

    override fun after() {
        System.clearProperty(AppSettings.BASE_URL)
        server.stop()
    }
}
