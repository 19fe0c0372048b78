package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class HighlightOverlayNode extends androidx.compose.ui.Modifier.Node implements DrawingNode {
    public final StateHolder state;
    public boolean pressed;
    public boolean hovered;
    public boolean focused;

    public HighlightOverlayNode(StateHolder state) {
        this.state = state;
    }

    @Override
    public void draw(NodeDrawScope nodeDrawScope) {
        DrawScope drawScope = nodeDrawScope.drawScope;
        nodeDrawScope.drawContent();
        if(this.pressed) {
            DrawScope.drawRect(nodeDrawScope, ColorLongs.withAlpha(ColorLongs.BASE, 0.3f), 0L, drawScope.getSize(), 0.0f, null, 0, 0x7A);
            return;
        }
        if(this.hovered || this.focused) {
            DrawScope.drawRect(nodeDrawScope, ColorLongs.withAlpha(ColorLongs.BASE, 0.1f), 0L, drawScope.getSize(), 0.0f, null, 0, 0x7A);
        }
    }

    @Override
    public void onAttach() {
        coroutines.launch(this.getCoroutineScope(), null, null, new CoroutineStateLambda(this, null, (byte) 20), 3);
    }
}
