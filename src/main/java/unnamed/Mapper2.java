package unnamed;

/**
 * Turns one EvalResult into a ScriptScope. With a single method, it can be given as a lambda.
 */
interface Mapper2 {
    ScriptScope convert(EvalResult evalResult);
}
