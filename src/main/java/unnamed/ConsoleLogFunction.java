/*
 * Implements a script function named log that resolves its arguments through the scope's evaluator
 * and writes them to the LogTarget's writer, always returning the undefined result. With one
 * argument, that value becomes the message at writer level 3. With more, the first is read as a
 * number and mapped to a level, the second is the message, and up to three more become string
 * arguments. Every write carries the stack-trace and timestamp flags fixed at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConsoleLogFunction extends JsObjectBase {
    public final LogTarget logger;

    public final boolean addStackTrace;

    public final boolean includeTimestamp;

    public ConsoleLogFunction(LogTarget logger, boolean addStackTrace, boolean includeTimestamp) {
        super("log");
        this.logger = logger;
        this.addStackTrace = addStackTrace;
        this.includeTimestamp = includeTimestamp;
    }

    @Override
    public final EvalResult call(ScriptScope store, List list) {
        ResultCode.checkArgs(1, "log", list);
        int port = list.size();
        UndefinedResult resultFactory = EvalResult.UNDEFINED;
        LogTarget target = this.logger;
        int firstExtraArg = 2;
        // Single-argument form: there is no level argument, so the message is written at level 3
        // with no extra arguments.
        if (port == 1) {
            LogWriter writer = (LogWriter) target.writer;
            EvalResult ref = (EvalResult) list.get(0);
            String data = ((TaggedHolder3) store.evaluator).resolveOperator(store, ref).asString();
            boolean hasMore = this.includeTimestamp;
            writer.write(3, data, Collections.EMPTY_LIST, this.addStackTrace, hasMore);
            return resultFactory;
        }
        EvalResult ref2 = (EvalResult) list.get(0);
        TaggedHolder3 holder = (TaggedHolder3) store.evaluator;
        TaggedHolder3 resolver3 = (TaggedHolder3) store.evaluator;
        int priority = ResultCode.toLogLevel(holder.resolveOperator(store, ref2).asNumber());
        int level;
        // Maps the value from toLogLevel to the writer's level: 2 gives 4, 3 gives 1, 5 gives 5, 6
        // gives 2, and any other value gives 3.
        if (priority == 2) level = 4;
        else if (priority != 3) level = priority != 5 ? priority != 6 ? 3 : 2 : 5;
        else level = 1;
        String data2 = resolver3.resolveOperator(store, (EvalResult) list.get(1)).asString();
        if (list.size() == 2) {
            LogWriter writer2 = (LogWriter) target.writer;
            boolean includeTime = this.includeTimestamp;
            writer2.write(level, data2, Collections.EMPTY_LIST, this.addStackTrace, includeTime);
            return resultFactory;
        }
        ArrayList arrayList = new ArrayList();
        // Reads only indices 2 to 4, so a call with seven arguments passes three extras and
        // ignores the last two.
        for (int iN = firstExtraArg; iN < Math.min(list.size(), 5); iN++) {
            EvalResult m = (EvalResult) list.get(iN);
            String dataZzi = resolver3.resolveOperator(store, m).asString();
            arrayList.add(dataZzi);
        }
        ((LogWriter) target.writer).write(level, data2, arrayList, this.addStackTrace, this.includeTimestamp);
        return resultFactory;
    }
}
