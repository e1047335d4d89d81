package telnenex.rest.model;

/**
 * A procedure variable.
 */
public class Variable {

}
