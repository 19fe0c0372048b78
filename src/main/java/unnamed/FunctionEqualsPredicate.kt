/*
 * Filter predicate that matches when the extractor's result for the input equals value.
 */
package unnamed

class FunctionEqualsPredicate(val value: Any?, val mapper: ValueExtractor) :
    FilterPredicate<Any?> {

    override fun test(context: Any?) = mapper.invoke(context) == value
}
