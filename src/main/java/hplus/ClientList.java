package hplus;

/**
* A list of clients.
*/
public interface ClientList{
        /**
        * Move to the next client. The entity is available via getClient.
        */
        public boolean next();
        /**
         * Call start before the first next. Read getClient only after next returned true.
         */
        public void start();
        public Client getClient();
}
