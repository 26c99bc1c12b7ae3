/*
 * Reads a text mesh asset made of "v", "vn" and "f" lines and flattens it into triangle arrays.
 * Parsing first collects vertex coordinates, normal components and four face-vertex strings per
 * quad. Each quad is then expanded into two triangles, which writes 18 position floats scaled by
 * 1/50 and 18 matching normal floats. Positions and normals end up the same length and in the same
 * vertex order.
 */
package com.ralnevio.facesdk.api;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

public class MeshLoader {
    /**
     * Flat x, y, z triples, three vertices per triangle, with each coordinate divided by 50.
     */
    public final float[] positions;
    /**
     * Normal triples in the same vertex order as positions, copied without scaling.
     */
    public final float[] normals;

    public MeshLoader(Context context, String path) {
        Vector<Float> vertices = new Vector<>();
        Vector<Float> vertexNormals = new Vector<>();
        Vector<String> facets = new Vector<>();
        BufferedReader reader = null;

        String[] tokens;
        try {
            // A missing asset or a read failure stops parsing and keeps what was read, so a
            // missing asset yields empty arrays. A malformed number or short line throws out of
            // the constructor instead, since only IOException is caught.
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(path)));
            String line;
            while ((line = reader.readLine()) != null) {
                tokens = line.split(" ");
                byte tokenType = -1;
                // The hash switch picks a case and equals confirms it, which guards against
                // another token with the same hash. Any other first token, such as "vt", "#" or an
                // empty line, leaves tokenType at -1 and is skipped.
                switch (tokens[0].hashCode()) {
                    case 118:
                        if (tokens[0].equals("v")) {
                            tokenType = 0;
                        }
                        break;
                    case 3768:
                        if (tokens[0].equals("vn")) {
                            tokenType = 1;
                        }
                        break;
                    case 102:
                        if (tokens[0].equals("f")) {
                            tokenType = 2;
                        }
                }

                switch (tokenType) {
                    case 0:
                        // Each "v" line needs at least three numbers after the tag, separated by
                        // single spaces; extra tokens are ignored.
                        vertices.add(Float.valueOf(tokens[1]));
                        vertices.add(Float.valueOf(tokens[2]));
                        vertices.add(Float.valueOf(tokens[3]));
                        break;
                    case 1:
                        vertexNormals.add(Float.valueOf(tokens[1]));
                        vertexNormals.add(Float.valueOf(tokens[2]));
                        vertexNormals.add(Float.valueOf(tokens[3]));
                        break;
                    case 2:
                        // Faces with more than four vertices (tokens.length > 5) are split by
                        // addFaceIndices. Other "f" lines list four vertices, or three, in which
                        // case the last vertex is repeated to fill the quad.
                        if (tokens.length > 5) {
                            this.addFaceIndices(tokens, facets);
                        } else {
                            facets.add(tokens[1]);
                            facets.add(tokens[2]);
                            facets.add(tokens[3]);
                            // A triangle "f a b c" stores a, b, c, c, so its second triangle a, c,
                            // c has zero area.
                            facets.add(tokens.length > 4 ? tokens[4] : tokens[3]);
                        }
                }
            }
        } catch (IOException e) {
            // an unreadable asset leaves the mesh with what was read so far
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
            }

        }

        // Facets are always added in fours. For example, 3 quads give 12 facet strings and 3 × 18
        // = 54 floats per array.
        this.normals = new float[facets.size() / 4 * 18];
        this.positions = new float[facets.size() / 4 * 18];

        String[] coords3;
        String[] coords4;
        int offset = 0;
        for (int i = 0; i < facets.size() && i + 3 <= facets.size(); i += 4) {
            tokens = facets.get(i).split("/");
            String[] coords2 = facets.get(i + 1).split("/");
            coords3 = facets.get(i + 2).split("/");
            coords4 = facets.get(i + 3).split("/");
            // Indices are 1-based, so index 5 becomes offset (5-1)*3 = 12 into the vertex list.
            // Indices must lie between 1 and 32767 because Short.valueOf parses them.
            int coord1 = (Short.valueOf(tokens[0]) - 1) * 3;
            int coord2 = (Short.valueOf(coords2[0]) - 1) * 3;
            int coord3 = (Short.valueOf(coords3[0]) - 1) * 3;
            int coord4 = (Short.valueOf(coords4[0]) - 1) * 3;
            // Quad v1 v2 v3 v4 becomes triangles (v1, v2, v3) and (v1, v3, v4): six vertices of
            // three floats each.
            offset = this.writePosition(offset, coord1, vertices);
            offset = this.writePosition(offset, coord2, vertices);
            offset = this.writePosition(offset, coord3, vertices);
            offset = this.writePosition(offset, coord1, vertices);
            offset = this.writePosition(offset, coord3, vertices);
            offset = this.writePosition(offset, coord4, vertices);
        }

        int offsetNormal = 0;

        for (int j = 0; j < facets.size(); j += 4) {
            tokens = facets.get(j).split("/");
            String[] coords2 = facets.get(j + 1).split("/");
            coords3 = facets.get(j + 2).split("/");
            coords4 = facets.get(j + 3).split("/");
            // The normal index is the third slash field, so each face vertex needs the form v/t/n
            // or v//n; "v//n" splits into v, an empty string and n.
            int coordNormal = (Short.valueOf(tokens[2]) - 1) * 3;
            int coordNormal2 = (Short.valueOf(coords2[2]) - 1) * 3;
            int coordNormal3 = (Short.valueOf(coords3[2]) - 1) * 3;
            int coordNormal4 = (Short.valueOf(coords4[2]) - 1) * 3;
            offsetNormal = this.writeNormal(offsetNormal, coordNormal, vertexNormals);
            offsetNormal = this.writeNormal(offsetNormal, coordNormal2, vertexNormals);
            offsetNormal = this.writeNormal(offsetNormal, coordNormal3, vertexNormals);
            offsetNormal = this.writeNormal(offsetNormal, coordNormal, vertexNormals);
            offsetNormal = this.writeNormal(offsetNormal, coordNormal3, vertexNormals);
            offsetNormal = this.writeNormal(offsetNormal, coordNormal4, vertexNormals);
        }

    }

    private int writeNormal(int offset, int coord, Vector<Float> normals) {
        this.normals[offset++] = normals.get(coord).floatValue();
        this.normals[offset++] = normals.get(coord + 1).floatValue();
        this.normals[offset++] = normals.get(coord + 2).floatValue();
        return offset;
    }

    /**
     * Emits two quads per step: (t1, tj, tj+1, tj+2) and (t1, tj+2, tj+3, tj+3), an index past
     * the last token taking the last token. With 7 tokens j=2 and j=5 run, adding 16 entries.
     * startPart stays 1.
     */
    private void addFaceIndices(String[] tokens, Vector<String> facets) {
        int j = 2;
        int last = tokens.length - 1;

        short startPart;
        // Each step needs two tokens from j. With 6 tokens, a five-vertex face, only j=2 runs and
        // adds 8 entries: t1,t2,t3,t4 and t1,t4,t5,t5.
        for (startPart = 1; j + 1 < tokens.length; j += 3) {
            facets.add(tokens[startPart]);
            facets.add(tokens[j]);
            facets.add(tokens[j + 1]);
            facets.add(tokens[Math.min(j + 2, last)]);
            facets.add(tokens[startPart]);
            facets.add(tokens[Math.min(j + 2, last)]);
            facets.add(tokens[Math.min(j + 3, last)]);
            facets.add(tokens[Math.min(j + 3, last)]);
        }

    }

    /**
     * Reads the three floats starting at coord and advances offset by three, so successive calls
     * fill positions contiguously.
     */
    private int writePosition(int offset, int coord, Vector<Float> vertices) {
        this.positions[offset++] = vertices.get(coord).floatValue() / 50.0F;
        this.positions[offset++] = vertices.get(coord + 1).floatValue() / 50.0F;
        this.positions[offset++] = vertices.get(coord + 2).floatValue() / 50.0F;
        return offset;
    }
}
