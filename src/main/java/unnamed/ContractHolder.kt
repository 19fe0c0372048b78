/*
 * Empty interface that nests an empty Contract interface; neither declares members.
 */
package unnamed

interface ContractHolder {

    interface Contract {
    }
}
