/*
 * Worker thread that drains a ConsumerQueue's queue one item at a time. It hands each item to the
 * holder's current consumer outside the lock. When the queue is empty it waits up to idleTimeout.
 * It ends, clearing consumerThread, if the queue is still empty or it is interrupted.
 */
package unnamed;

public final class QueueConsumerThread extends Thread {

    public final ConsumerQueue queueHolder;

    public QueueConsumerThread(ConsumerQueue queueHolder) {
        this.queueHolder = queueHolder;
    }

    @Override
    public final void run() {
        Object next;
        LogHelper.log("创建消费队列线程");

        if (queueHolder.delayOnStart) {
            // Cleared before sleeping, so later threads skip the 3-second pause.
            queueHolder.delayOnStart = false;
            try {
                Thread.sleep(3 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        while (true) {
            synchronized (queueHolder.queue) {
                // 队列为空时等待，超时仍为空则结束线程
                if (queueHolder.queue.isEmpty()) {
                    try {
                        // An idleTimeout of 0 waits until notified, with no time limit.
                        queueHolder.queue.wait(queueHolder.idleTimeout);
                        if (queueHolder.queue.isEmpty()) {
                            // Cleared while holding the queue lock, so code synchronizing on the
                            // same queue sees the thread is gone.
                            queueHolder.consumerThread = null;
                            return;
                        }
                    } catch (InterruptedException e) {
                        queueHolder.consumerThread = null;
                        return;
                    }
                }

                next = queueHolder.queue.poll();
            }

            // The consumer is read again for each item. If it is null, the polled item is dropped.
            ConsumerQueue.Consumer consumer = queueHolder.consumer;
            if (consumer != null) {
                consumer.consume(next);
            }
        }
    }
}
