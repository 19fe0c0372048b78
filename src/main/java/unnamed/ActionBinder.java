/*
 * Compose draw modifier node: on each draw it passes the scope to the assigned action first, then
 * draws the wrapped content, so the action's drawing lies beneath it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;
import kotlin.jvm.functions.Function1;

public final class ActionBinder extends Modifier.Node implements DrawModifierNode {

    public Function1 action;

    // Runs the action first, then the wrapped content.
    @Override
    public void draw(ContentDrawScope drawContext) {
        this.action.invoke(drawContext);
        drawContext.drawContent();
    }
}
