/*
 * A Variable subtype adding no fields or methods of its own.
 */
package telnenex.rest.model;

public class ReturnValue extends Variable {

}
