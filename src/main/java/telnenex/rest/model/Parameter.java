package telnenex.rest.model;

/**
 * This class represents a procedure parameter.
 *
 */
public class Parameter extends Variable {

}
