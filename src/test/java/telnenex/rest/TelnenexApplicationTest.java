/*
 * Starts the full service against an in-memory MongoDB and checks two endpoints over HTTP: ping
 * answers with text starting 'pong (', and a GET on index answers 204, fills a program document's
 * index and leaves a library document without one.
 */
package telnenex.rest;

import static io.dropwizard.testing.ConfigOverride.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mongodb.BasicDBObject;
import com.mongodb.MongoClient;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import io.dropwizard.testing.junit5.DropwizardAppExtension;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

/**
 * Tests the jobs of the service.
 */
class TelnenexApplicationTest {

  /**
   * Binds to a free port before APP is built, since APP is declared later and reads PORT in its
   * mongoport override.
   */
  static final int PORT = new MongoServer(new MemoryBackend()).bind().getPort();

  @RegisterExtension
  static final DropwizardAppExtension<TelnenexConfiguration> APP =
      new DropwizardAppExtension<>(TelnenexApplication.class, (String) null,
          randomPorts(), config("mongoport", "" + PORT));

  @Test
  void ping() {
    String url = "http://localhost:" + APP.getLocalPort() + "/ping";
    assertTrue(APP.client().target(url).request().get(String.class).startsWith("pong ("));
  }

  @Test
  void index() {
    var collection = new MongoClient("localhost", PORT).getDB("local").getCollection("telnenex");
    collection.insert(BasicDBObject.parse("{_id: 1, clazz: 'program', name: 'Hello, World!',"
        + " procedures: [{name: 'Print_Line HELLO'}], index: ['stale']}"));
    collection.insert(BasicDBObject.parse("{_id: 2, clazz: 'library'}"));
    String url = "http://localhost:" + APP.getLocalPort() + "/index";
    assertEquals(204, APP.client().target(url).request().get().getStatus());
    // Expected words in order: program, then hello and world from the name, then print_line from
    // the procedure, whose hello is already present.
    assertEquals(List.of("program", "hello", "world", "print_line"),
        collection.findOne(1).get("index"));
    assertNull(collection.findOne(2).get("index"));
  }

}
