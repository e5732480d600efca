/*
 * Pairs an ImageVector with an int of config flags as a value type whose equality, hash and text
 * form use both fields.
 */
package unnamed;

public final class ImageVectorEntry {
   public final ImageVector imageVector;
   public final int configFlags;

   public ImageVectorEntry(ImageVector imageVector, int configFlags) {
      this.imageVector = imageVector;
      this.configFlags = configFlags;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         boolean equal;
         if(other instanceof ImageVectorEntry) {
            ImageVectorEntry entry = (ImageVectorEntry)other;
            if(this.imageVector.equals(entry.imageVector) && this.configFlags == entry.configFlags) {
               return true;
            }

            equal = false;
         } else {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public final int hashCode() {
      // Consistent with equals, since equal entries share both inputs. For example, an imageVector
      // hash of 2 and configFlags 5 give 2*31 + 5 = 67.
      return Integer.valueOf(this.configFlags).hashCode() + this.imageVector.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ImageVectorEntry(imageVector=");
      builder.append(this.imageVector);
      builder.append(", configFlags=");
      // The builder, the flags and the closing ')' are handed to v2.j, and its result is returned.
      return v2.j(builder, this.configFlags, ')');
   }
}
