/*
 * GET /ping answers in plain text with pong followed by the current epoch milliseconds in
 * parentheses.
 */
package telnenex.rest.resource;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("/")
@Produces(MediaType.APPLICATION_JSON)
public class UtilResource {

  @GET
  @Path("/ping")
  @Produces(MediaType.TEXT_PLAIN)
  public String ping() {
    return "pong (" + System.currentTimeMillis() + ")";
  }

}
