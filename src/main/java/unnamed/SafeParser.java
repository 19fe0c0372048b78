/*
 * Parser that runs a pooled ParseSession over the input and returns what finish yields.
 */
package unnamed;

import java.io.IOException;

public final class SafeParser extends AbstractParser {
   @Override
   public final ProtoMessage7 parsePartialFrom(ByteString input, ExtensionRegistry registry) throws InvalidProtocolException {
      return this.parseFromStream(input, registry);
   }

   @Override
   public final Object parseFrom(CodedInput input, ExtensionRegistry registry) throws InvalidProtocolException {
      // Every path calls finish on the session, so it is ended whether parsing succeeds or fails.
      ParseSession parserContext = ParserCache.instance.acquire();

      try {
         parserContext.parse(input, registry);
      } catch (InvalidProtocolException e) {
         parserContext.finish();
         throw e;
      } catch (UnfinishedException e) {
         InvalidProtocolException invalid = e.toInvalidProtocol();
         parserContext.finish();
         throw invalid;
      } catch (IOException e) {
         InvalidProtocolException invalid = new InvalidProtocolException(e.getMessage(), e);
         parserContext.finish();
         throw invalid;
      }

      return parserContext.finish();
   }
}
