/*
 * Empty class with no members; an instance carries no data.
 */
package coffee.mady.networklibs.core.model;

public class ListMoreApp {
}
