/*
 * Adds a route property of type Trigger to the ProductInfo contract.
 */
package unnamed

interface RouteProvider : ProductInfo {
    val route: Trigger
}
