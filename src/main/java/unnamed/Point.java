package unnamed;

/**
   * 2-D floating point coordinates.
   */
public class Point {

  private final float x;
  private final float y;

  public Point(float x, float y) {
      this.x = x;
      this.y = y;
  }

    public static float cross(Point pointA, Point pointB) {
      return Geometry.cross(pointA.x, pointA.y, pointB.x, pointB.y);
    }

    /**
     * Reorders three vertices in place, putting the one opposite the pair with
     * the largest value in the middle slot.
     *
     * @param vertices the vertices to order; at least three are read.
     */
    public static void orderCounterClockwise(Point[] vertices) {
        // Only indices 0 to 2 are read and written. A shorter array throws
        // ArrayIndexOutOfBoundsException.
        Point intermediate;
        Point a;
        Point b;
        Point c;

        float cross01 = Point.cross(vertices[0], vertices[1]);
        float cross12 = Point.cross(vertices[1], vertices[2]);
        float cross02 = Point.cross(vertices[0], vertices[2]);

        // find a, b, and c
        if (cross12 >= cross01 && cross12 >= cross02) {
            a = vertices[0];
            b = vertices[1];
            c = vertices[2];
        } else if (cross02 >= cross12 && cross02 >= cross01) {
            a = vertices[1];
            b = vertices[0];
            c = vertices[2];
        } else {
            a = vertices[2];
            b = vertices[0];
            c = vertices[1];
        }

        // swap b and c when their orientation around a is negative
        float orientation = Point.orientation(b, a, c);

        // Example: with a=(0,0), b=(1,0) and c=(0,1), orientation is 0*0 - 1*1 = -1, so b and c
        // swap.
        if (orientation < 0) {
            intermediate = b;
            b = c;
            c = intermediate;
        }

        // The result order is always b, a, c, with a in the middle slot.
        vertices[0] = b;
        vertices[1] = a;
        vertices[2] = c;
    }

    public final float getX() {
      return x;
    }

    @Override
    public final boolean equals(Object other) {
      if (other instanceof Point) {
        Point otherPoint = (Point) other;

        return this.x == otherPoint.x && this.y == otherPoint.y;
      }

      return false;
    }

    @Override
    public final int hashCode() {
      return Float.floatToIntBits(x) * 31 + Float.floatToIntBits(y);
    }

    public final float getY() {
      return y;
    }

    @Override
    public final String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("(")
                   .append(x)
                   .append(',')
                   .append(y)
                   .append(')');
      return stringBuilder.toString();
    }

    /**
     * Calculates the orientation of three vertices around the second one.
     */
    private static float orientation(Point vertex1, Point vertex2, Point vertex3) {
      // Positive, negative or zero, depending on which side of the line from vertex2 to vertex3
      // vertex1 falls; zero when the three are collinear.
      float value =
          (vertex3.getX() - vertex2.getX()) * (vertex1.getY() - vertex2.getY())
              - (vertex3.getY() - vertex2.getY()) * (vertex1.getX() - vertex2.getX());
      return value;
    }
  }
