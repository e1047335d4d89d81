/*
 * Holds MongoDB connection settings that Dropwizard binds from the configuration file, with each
 * field keeping its default when the key is absent.
 */
package telnenex.rest;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.dropwizard.Configuration;

import org.hibernate.validator.constraints.NotEmpty;

public class TelnenexConfiguration extends Configuration {

  @JsonProperty
  @NotEmpty
  public String mongohost = "localhost";

  /**
   * No validation constraint, so any int, including zero or negative, is accepted.
   */
  @JsonProperty
  public int mongoport = 27017;

  @JsonProperty
  @NotEmpty
  public String mongodb = "local";

  @JsonProperty
  @NotEmpty
  public String mongocollection = "telnenex";

}
