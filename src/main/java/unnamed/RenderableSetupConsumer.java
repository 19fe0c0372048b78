/*
 * Builds a one-by-one quad mesh for a Sceneform renderable and stores it on the host. accept casts
 * its argument and creates four corner vertices. It indexes them as two triangles and pairs those
 * indices with the renderable's material instance in a single submesh. It then places the finished
 * mesh spec on the host, clearing the host's pending mesh.
 */
package unnamed;

import com.google.android.filament.Engine;
import com.google.android.filament.MaterialInstance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

public final class RenderableSetupConsumer implements Consumer {
    public final RenderableHost host;
    public final Engine engine;

    public RenderableSetupConsumer(RenderableHost renderableHost, Engine engine) {
        this.host = renderableHost;
        this.engine = engine;
    }

    @Override
    public final void accept(Object o) {
        com.google.ar.sceneform.rendering.a renderable = (com.google.ar.sceneform.rendering.a) o;
        ArrayList arrayList = new ArrayList();
        // Each corner gets a position in primary, the vector (0, 0, 1) along +z in secondary, and
        // a Vec2 in tertiary that is 0 or 1 on each axis to match the corner. The quad spans x
        // from -0.5 to 0.5 and y from 0 to 1 in the z = 0 plane, so it is centered horizontally
        // with its bottom edge on the origin.
        MultiStateHolder vertexBuilder = new MultiStateHolder((byte) 12);
        ((Vec3) vertexBuilder.primary).set(new Vec3(-0.5f, 0.0f, 0.0f));
        vertexBuilder.secondary = new Vec3(0.0f, 0.0f, 1.0f);
        vertexBuilder.tertiary = new Vec2(0.0f, 0.0f);
        arrayList.add(new VertexData(vertexBuilder));
        MultiStateHolder vertexBuilder2 = new MultiStateHolder((byte) 12);
        ((Vec3) vertexBuilder2.primary).set(new Vec3(0.5f, 0.0f, 0.0f));
        vertexBuilder2.secondary = new Vec3(0.0f, 0.0f, 1.0f);
        vertexBuilder2.tertiary = new Vec2(1.0f, 0.0f);
        arrayList.add(new VertexData(vertexBuilder2));
        MultiStateHolder vertexBuilder3 = new MultiStateHolder((byte) 12);
        ((Vec3) vertexBuilder3.primary).set(new Vec3(-0.5f, 1.0f, 0.0f));
        vertexBuilder3.secondary = new Vec3(0.0f, 0.0f, 1.0f);
        vertexBuilder3.tertiary = new Vec2(0.0f, 1.0f);
        arrayList.add(new VertexData(vertexBuilder3));
        MultiStateHolder vertexBuilder4 = new MultiStateHolder((byte) 12);
        ((Vec3) vertexBuilder4.primary).set(new Vec3(0.5f, 1.0f, 0.0f));
        vertexBuilder4.secondary = new Vec3(0.0f, 0.0f, 1.0f);
        vertexBuilder4.tertiary = new Vec2(1.0f, 1.0f);
        arrayList.add(new VertexData(vertexBuilder4));
        // Indices 0,1,2 and 1,3,2 form two triangles sharing the diagonal from vertex 1 (0.5, 0)
        // to vertex 2 (-0.5, 1). Both wind counter-clockwise seen from +z, e.g. (-0.5,0) to
        // (0.5,0) to (-0.5,1).
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(0);
        arrayList2.add(1);
        arrayList2.add(2);
        arrayList2.add(1);
        arrayList2.add(3);
        arrayList2.add(2);
        MaterialInstance materialInstance = renderable.c;
        MaterialHolder[] materialHolders = new MaterialHolder[1];
        MaterialHolder materialHolder = new MaterialHolder();
        materialHolder.items = arrayList2;
        // Fails before anything is stored on the host if the renderable has no material instance.
        Objects.requireNonNull(materialInstance);
        materialHolder.material = materialInstance;
        materialHolders[0] = materialHolder;
        List submeshes = Arrays.asList(materialHolders);
        MeshSpec meshData = new MeshSpec();
        meshData.engine = this.engine;
        meshData.vertices = arrayList;
        Objects.requireNonNull(submeshes);
        meshData.submeshes = submeshes;
        // The host is written only after the whole spec is built; the new spec replaces any
        // earlier one, and pendingMesh is set to null in the same step.
        RenderableBase target = this.host;
        target.meshSpec = meshData;
        target.pendingMesh = null;
    }
}
