/*
 * Decides which pooled or newly connected RealConnection carries HTTP streams for one address, and
 * gives that connection back when it is done. The connection, stream, released and canceled
 * fields, together with the connections' allocation lists and counts, are changed under the
 * connection pool's lock. Connecting, health checks, cancellation and socket closing happen
 * outside that lock. newStream finds a usable connection, wraps it in an HTTP/2 or HTTP/1 stream
 * and records it. streamFinished, noNewStreams, releaseConnection and releaseAndDetach all funnel
 * into release, which drops this allocator's weak reference and hands an idle connection back to
 * the pool. recover and recoverRequest report failures to the route selector and decide whether a
 * retry may proceed.
 */
package unnamed;

import com.squareup.okhttp.Address;
import com.squareup.okhttp.ConnectionPool;
import com.squareup.okhttp.Route;
import com.squareup.okhttp.internal.http.HttpStream;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.security.cert.CertificateException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import okio.Sink;

public final class StreamAllocator {
   public final Address address;
   private final ConnectionPool connectionPool;
   private RouteSelector routeSelector;
   private RealConnection connection;
   private boolean released;
   private boolean canceled;
   private HttpStream stream;

   public StreamAllocator(ConnectionPool connectionPool, Address address) {
      this.connectionPool = connectionPool;
      this.address = address;
   }

   /**
    * Protocol errors and interruptions are not retried; this includes socket timeouts, which are
    * InterruptedIOException subclasses. Any other IOException counts as recoverable.
    */
   private boolean isRecoverable(IOException e) {
      return !(e instanceof ProtocolException) && !(e instanceof InterruptedIOException);
   }

   private RouteDatabase getRouteDatabase() {
      return Internal.instance.routeDatabase(this.connectionPool);
   }

   private RealConnection findHealthyConnection(int connectTimeout, int readTimeout, int writeTimeout, boolean connectionRetryEnabled, boolean doExtensiveHealthChecks) throws IOException {
      while(true) {
         RealConnection candidate = this.findConnection(connectTimeout, readTimeout, writeTimeout, connectionRetryEnabled);
         synchronized(this.connectionPool) {
            // A connection that has never carried a stream needs no health check.
            if (candidate.allocationCount == 0) {
               return candidate;
            }
         }

         if (candidate.isHealthy(doExtensiveHealthChecks)) {
            return candidate;
         }

         // releaseAndDetach marks the candidate noNewStreams and clears the stream, so the next
         // findConnection pass skips it and looks for another connection.
         this.releaseAndDetach();
      }
   }

   /**
    * reportedAcquired marks the connection as refusing new streams, released marks this allocator
    * as done, and streamFinished clears the current stream. The connection is detached only when
    * no stream is active and either this allocator is released or the connection takes no new
    * streams.
    */
   private void release(boolean reportedAcquired, boolean released, boolean streamFinished) {
      RealConnection releasedConnection = null;
      synchronized(this.connectionPool) {
         if (streamFinished) {
            this.stream = null;
         }

         if (released) {
            this.released = true;
         }

         if (this.connection != null) {
            if (reportedAcquired) {
               this.connection.noNewStreams = true;
            }

            if (this.stream == null && (this.released || this.connection.noNewStreams)) {
               this.removeAllocation(this.connection);
               // Once the connection has carried a stream, the route selector is dropped, so the
               // next connection restarts route selection.
               if (this.connection.allocationCount > 0) {
                  this.routeSelector = null;
               }

               // Only when no other allocator still references the connection is its idle time
               // stamped and the pool notified. A true result from the pool means the socket is
               // closed after leaving the lock.
               if (this.connection.allocations.isEmpty()) {
                  this.connection.idleAtNanos = System.nanoTime();
                  if (Internal.instance.connectionBecameIdle(this.connectionPool, this.connection)) {
                     releasedConnection = this.connection;
                  }
               }

               this.connection = null;
            }
         }
      }

      if (releasedConnection != null) {
         Util.closeQuietly(releasedConnection.getSocket());
      }

   }

   private RealConnection findConnection(int connectTimeout, int readTimeout, int writeTimeout, boolean connectionRetryEnabled) throws IOException {
      synchronized(this.connectionPool) {
         // Being released or still holding a stream is treated as a caller error, while
         // cancellation is reported as an IOException.
         if (this.released) {
            throw new IllegalStateException("released");
         }

         if (this.stream != null) {
            throw new IllegalStateException("stream != null");
         }

         if (this.canceled) {
            throw new IOException("Canceled");
         }

         // The allocator first tries its own connection if it still accepts streams, then a pooled
         // connection for this address, and only then a new route.
         if (this.connection != null && !this.connection.noNewStreams) {
            return this.connection;
         }

         RealConnection pooledConnection = Internal.instance.get(this.connectionPool, this.address, this);
         if (pooledConnection != null) {
            this.connection = pooledConnection;
            return pooledConnection;
         }

         if (this.routeSelector == null) {
            this.routeSelector = new RouteSelector(this.address, this.getRouteDatabase());
         }
      }

      // Route selection and connecting run outside the lock. The new connection is referenced and
      // placed in the pool before connect, and cancellation is checked after that, so cancel() can
      // reach it.
      Route route = this.routeSelector.next();
      RealConnection newConnection = new RealConnection(route);
      this.addReference(newConnection);
      synchronized(this.connectionPool) {
         Internal.instance.put(this.connectionPool, newConnection);
         this.connection = newConnection;
         if (this.canceled) {
            throw new IOException("Canceled");
         }
      }

      newConnection.connect(connectTimeout, readTimeout, writeTimeout, this.address.getConnectionSpecs(), connectionRetryEnabled);
      this.getRouteDatabase().connected(newConnection.getRoute());
      return newConnection;
   }

   /**
    * Searches the list by referent identity and throws if this allocator holds no reference on the
    * connection.
    */
   private void removeAllocation(RealConnection connection) {
      int i = 0;

      for(int n = connection.allocations.size(); i < n; ++i) {
         Reference ref = (Reference)connection.allocations.get(i);
         if (ref.get() == this) {
            connection.allocations.remove(i);
            return;
         }
      }

      throw new IllegalStateException();
   }

   /**
    * A protocol error, a handshake failure caused by a certificate problem, or an unverified peer
    * ends retries. Among interruptions, only a socket timeout may retry, and every other failure
    * may retry.
    */
   private boolean isRecoverableRouteFailure(RouteException e) {
      IOException ioe = e.getLastException();
      if (ioe instanceof ProtocolException) {
         return false;
      } else if (ioe instanceof InterruptedIOException) {
         return ioe instanceof SocketTimeoutException;
      } else if (ioe instanceof SSLHandshakeException && ioe.getCause() instanceof CertificateException) {
         return false;
      } else {
         return !(ioe instanceof SSLPeerUnverifiedException);
      }
   }

   private void connectionFailed(IOException e) {
      synchronized(this.connectionPool) {
         if (this.routeSelector != null) {
            // If the failed connection never carried a stream, its route is reported as failed to
            // the selector; otherwise the selector is dropped.
            if (this.connection.allocationCount == 0) {
               Route route = this.connection.getRoute();
               this.routeSelector.connectFailed(route, e);
            } else {
               this.routeSelector = null;
            }
         }
      }

      this.releaseAndDetach();
   }

   public void releaseConnection() {
      this.release(false, true, false);
   }

   public synchronized RealConnection getConnection() {
      return this.connection;
   }

   public HttpStream newStream(int connectTimeout, int readTimeout, int writeTimeout, boolean connectionRetryEnabled, boolean doExtensiveHealthChecks) throws RouteException {
      try {
         RealConnection resultConnection = this.findHealthyConnection(connectTimeout, readTimeout, writeTimeout, connectionRetryEnabled, doExtensiveHealthChecks);
         HttpStream resultStream;
         // For HTTP/1, the socket read timeout and the okio source and sink timeouts are set in
         // milliseconds for each new stream, whereas the HTTP/2 branch sets none of these.
         if (resultConnection.http2Connection != null) {
            resultStream = new Http2Stream(this, resultConnection.http2Connection);
         } else {
            resultConnection.getSocket().setSoTimeout(readTimeout);
            resultConnection.source.timeout().timeout((long)readTimeout, TimeUnit.MILLISECONDS);
            resultConnection.sink.timeout().timeout((long)writeTimeout, TimeUnit.MILLISECONDS);
            resultStream = new Http1Stream(this, resultConnection.source, resultConnection.sink);
         }

         // Once the stream is recorded, findConnection refuses to run again until streamFinished
         // clears it.
         synchronized(this.connectionPool) {
            resultConnection.allocationCount++;
            this.stream = resultStream;
            return resultStream;
         }
      } catch (IOException e) {
         // Every IOException raised while finding or connecting reaches the caller as a
         // RouteException.
         throw new RouteException(e);
      }
   }

   public void cancel() {
      HttpStream streamToCancel;
      RealConnection connectionToCancel;
      synchronized(this.connectionPool) {
         // The flag is set under the lock so that findConnection sees it. The actual cancel runs
         // outside the lock and prefers the active stream over the bare connection.
         this.canceled = true;
         streamToCancel = this.stream;
         connectionToCancel = this.connection;
      }

      if (streamToCancel != null) {
         streamToCancel.cancel();
      } else if (connectionToCancel != null) {
         connectionToCancel.cancel();
      }

   }

   public void streamFinished(HttpStream stream) {
      synchronized(this.connectionPool) {
         // Only the stream this allocator currently holds may be finished; a null stream or a
         // different one throws.
         if (stream == null || stream != this.stream) {
            throw new IllegalStateException("expected " + this.stream + " but was " + stream);
         }
      }

      this.release(false, false, true);
   }

   public void noNewStreams() {
      this.release(true, false, false);
   }

   public boolean recover(RouteException e) {
      if (this.connection != null) {
         this.connectionFailed(e.getLastException());
      }

      // A retry is allowed only when routes remain (or no selector exists yet) and the failure
      // type is recoverable.
      return (this.routeSelector == null || this.routeSelector.hasNextRoute()) && this.isRecoverableRouteFailure(e);
   }

   public void addReference(RealConnection connection) {
      connection.allocations.add(new WeakReference(this));
   }

   public void releaseAndDetach() {
      this.release(true, false, true);
   }

   public boolean recoverRequest(IOException e, Sink requestBodyOut) {
      if (this.connection != null) {
         // The count is read before connectionFailed releases the connection. A value of 1 means
         // the connection carried exactly one stream, and the request is then not retried.
         int lastConnectionCount = this.connection.allocationCount;
         this.connectionFailed(e);
         if (lastConnectionCount == 1) {
            return false;
         }
      }

      // The request body can be resent only when there is no body sink or the sink is a
      // RetryableSink.
      boolean canRetryRequestBody = requestBodyOut == null || requestBodyOut instanceof RetryableSink;
      return (this.routeSelector == null || this.routeSelector.hasNextRoute()) && this.isRecoverable(e) && canRetryRequestBody;
   }

   @Override
   public String toString() {
      return this.address.toString();
   }
}
