/*
 * Starts the service: one MongoDB client is opened from the configured host and port, and the
 * configured database and collection are handed to the index resource, alongside the utility
 * resource.
 */
package telnenex.rest;

import com.mongodb.MongoClient;

import io.dropwizard.Application;
import io.dropwizard.setup.Environment;

import telnenex.rest.resource.IndexResource;
import telnenex.rest.resource.UtilResource;

/**
 * Starts the service.
 */
public class TelnenexApplication extends Application<TelnenexConfiguration> {

  public static void main(String[] args) throws Exception {
    new TelnenexApplication().run(args);
  }

  @Override
  public void run(TelnenexConfiguration configuration, Environment environment) {
    // The client is made once per run, not once per request.
    var client = new MongoClient(configuration.mongohost, configuration.mongoport);
    environment.jersey().register(new IndexResource(
        client.getDB(configuration.mongodb).getCollection(configuration.mongocollection)));
    environment.jersey().register(new UtilResource());
  }

}
