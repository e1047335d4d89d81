/*
 * Offers a GET endpoint that walks every stored document whose clazz is program, replaces its
 * index field with one built by an Indexer, and saves it back to the same collection.
 */
package telnenex.rest.resource;

import com.codahale.metrics.annotation.Timed;
import com.mongodb.BasicDBObject;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;

import telnenex.rest.Indexer;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("/")
@Produces({MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML})
public class IndexResource {

  private final DBCollection collection;

  private final Indexer indexer = new Indexer();

  public IndexResource(DBCollection collection) {
    this.collection = collection;
  }

  /**
   * Rebuilds the index of all stored program documents.
   */
  @GET
  @Path("/index")
  @Timed
  public void index() {
    // Try-with-resources closes the cursor even if buildIndex or save throws midway; documents
    // already saved before that keep their new index.
    try (DBCursor cursor = collection.find(new BasicDBObject("clazz", "program"))) {
      while(cursor.hasNext()) {
        BasicDBObject document = (BasicDBObject) cursor.next();
        updateIndex(document);
        collection.save(document);
      }
    }
  }

  private void updateIndex(BasicDBObject document) {
    document.remove("index");
    document.put("index", indexer.buildIndex(document));
  }

}
