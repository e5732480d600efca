package unnamed

suspend fun SequenceScope<Any?>.yieldLinkedElements(collection: OrderedCollection, cursor: OrderedCursor) {
   val links = collection.storage.links
   var i = collection.storage.head
   // Int.MAX_VALUE ends the chain, and a head equal to it yields nothing.
   while (i != Int.MAX_VALUE) {
     // Bits 31..61 of each link hold the index of the following entry.
     val nextIndex = (links[i] shr 31 and 0x7FFF_FFFFL).toInt()
     cursor.current = i
     yield(collection.storage.elements[i])
     // The next index was read before yielding, so link changes made during the suspension are not
     // followed.
     i = nextIndex
   }
 }
