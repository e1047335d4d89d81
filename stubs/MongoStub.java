// Stand-in MongoDB: an in-memory mongo-java-server on localhost:27017.
import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

public class MongoStub {

  public static void main(String[] args) {
    // Data lives only in memory and is lost on exit, unlike MongoDB.
    new MongoServer(new MemoryBackend()).bind("localhost", 27017);
  }

}
